// Stand-in for Forge: loads the mods that META-INF/mods.toml lists, from their classes' annotations.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static final EventBus MOD_BUS = new EventBus();
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
    private static boolean loaded;

    /** Once per run: constructs each listed @Mod class and registers each listed subscriber for this side on its bus. */
    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path toml = Paths.get(url.toURI()), root = toml.getParent().getParent();
            Set<String> ids = new HashSet<>();
            for (Matcher m = MOD_ID.matcher(Files.readString(toml)); m.find(); ) ids.add(m.group(1));
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) { classes = files.filter(p -> p.toString().endsWith(".class")).toList(); }
            for (Path file : classes) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Every class file under the root is loaded here, where Forge reads annotations
                // from scanned bytecode without loading classes.
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && ids.contains(mod.value())) type.getConstructor().newInstance();
                Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && ids.contains(sub.modid()) && Arrays.asList(sub.value()).contains(dist)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Posted once at the end of loading, rather than during the game's own client setup as in
        // Forge.
        if (dist == Dist.CLIENT) MOD_BUS.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
    }
}
