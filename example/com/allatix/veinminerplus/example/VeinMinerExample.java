/*
 * Plays a scripted session and prints it. The mod loads for the client and stone with iron and
 * gold ores is laid out. The player gets two pickaxes, breaks ore, runs the config command, opens
 * the screen with V, clicks two buttons and breaks gold with a worn pickaxe. Commands is built
 * after ModLoader.load because its constructor posts RegisterCommandsEvent only once, so only
 * listeners already on the bus can add commands.
 */
package com.allatix.veinminerplus.example;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.ModLoader;
import org.lwjgl.glfw.GLFW;

/** One short session in the stand-in game: the mod loads from its start and a player plays every job. */
public class VeinMinerExample {
    static final ServerLevel level = new ServerLevel();
    static final ServerPlayer player = new ServerPlayer(level);

    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        Commands server = new Commands();
        Minecraft minecraft = Minecraft.m_91087_();
        // The screen's clicks send their commands through this connection to the same server, so
        // it is set before V is pressed.
        minecraft.f_91074_ = new LocalPlayer(new ClientPacketListener(server, player));

        Block stone = new Block("stone", 1.5f, 0, true), iron = new Block("iron_ore", 3, 1, true, Tags.Blocks.ORES);
        Block gold = new Block("gold_ore", 3, 2, true, Tags.Blocks.ORES), netherGold = new Block("nether_gold_ore", 3, 1, true, Tags.Blocks.ORES);
        // Stone fills x -1 to 9 and y -1 to 1 at z 0, and the later puts replace parts of it; from
        // x 6 to 9, gold_ore goes on even x and nether_gold_ore on odd x.
        for (int x = -1; x <= 9; x++) for (int y = -1; y <= 1; y++) put(stone, x, y, 0);
        put(iron, 0, 0, 0); put(new Block("deepslate_iron_ore", 4.5f, 1, true, Tags.Blocks.ORES), 1, 0, 0); put(new Block("raw_iron_block", 5, 0, true), 2, 1, 0);
        for (int x = 6; x <= 9; x++) put(x % 2 == 0 ? gold : netherGold, x, 0, 0);
        player.m_150109_().m_6836_(0, new ItemStack(new PickaxeItem(250)));
        player.m_150109_().m_6836_(8, new ItemStack(new PickaxeItem(250)));

        player.destroyBlock(new BlockPos(0, 0, 0));
        report("break iron_ore at 0 0 0");
        server.performCommand(new CommandSourceStack(player), "veinminer config");
        report("/veinminer config");
        minecraft.pressKey(GLFW.GLFW_KEY_V);
        System.out.println("== press V: " + minecraft.screen.getClass().getSimpleName() + " draws " + render(minecraft));
        // On the 400 by 240 screen these points fall on Português (BR) and then on SWAP / TROCAR.
        minecraft.screen.mouseClicked(150, 90);
        minecraft.screen.mouseClicked(250, 140);
        System.out.println("== click Português (BR), then SWAP / TROCAR: " + render(minecraft));
        // Leaves the held pickaxe nearly worn so the gold break meets the tool protection, with
        // SWAP just chosen and a fresh pickaxe in slot 8.
        player.m_21205_().damage = 247;
        player.destroyBlock(new BlockPos(6, 0, 0));
        report("break gold_ore at 6 0 0 with a nearly worn pickaxe");
    }

    static void put(Block block, int x, int y, int z) { level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3); }

    static List<String> render(Minecraft minecraft) {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    /** Since the last report: the player's messages, the drops and where, and the tool's damage. */
    static void report(String step) {
        System.out.println("== " + step + "\n  messages: " + player.messages + "\n  dropped: "
                + level.entities.stream().map(e -> (e instanceof ExperienceOrb orb ? orb.value + " XP" : "item") + " at " + e.x + " " + e.y + " " + e.z).toList()
                + "\n  tool in hand: damage " + player.m_21205_().m_41773_() + " of " + player.m_21205_().m_41776_());
        // Clearing both lists keeps each report to its own step; the blocks stay as they are.
        level.entities.clear();
        player.messages.clear();
    }
}
