// Stand-in for the game: the client, with its open screen, key mappings and player.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
    public void m_91152_(Screen screen) { this.screen = screen; screen.init(this, 400, 240); }

    /** A key press: in game (no screen open) it clicks each mapping of that key, then InputEvent.Key is posted. */
    public void pressKey(int glfwKey) {
        if (screen == null) for (KeyMapping mapping : keyMappings) if (mapping.key == glfwKey) mapping.clicks++;
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }
}
