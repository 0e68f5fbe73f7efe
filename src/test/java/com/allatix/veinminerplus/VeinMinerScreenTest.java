/*
 * Drives the config screen as a player would: pressing V opens it, rendering lists its texts and
 * button labels, and clicks change ClientState and, through the player's connection, the server's
 * per-player settings.
 */
package com.allatix.veinminerplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class VeinMinerScreenTest {
    /**
     * All tests share one client, so start resets its connection, screen and ClientState before
     * each test.
     */
    final Minecraft minecraft = Minecraft.m_91087_();
    final ServerPlayer player = new ServerPlayer(new ServerLevel());

    @BeforeEach
    void start() throws Exception {
        ModLoader.load(Dist.CLIENT);
        minecraft.f_91074_ = new LocalPlayer(new ClientPacketListener(new Commands(), player));
        // pressKey clicks key mappings only while no screen is open, so a screen left open by an
        // earlier test would block V.
        minecraft.screen = null;
        ClientState.currentLang = "en_us";
        ClientState.currentMode = VeinMinerHandler.ProtectionMode.CONTINUE;
    }

    List<String> render() {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    @Test
    void keyVOpensTheScreenWithTheCurrentChoicesInactive() {
        minecraft.pressKey(GLFW.GLFW_KEY_V);
        assertInstanceOf(VeinMinerScreen.class, minecraft.screen);
        // Mode CONTINUE shows as the inactive STOP / PARAR button, and English (US) is inactive as
        // the current language.
        assertEquals(List.of("VEINMINER PLUS", "Language / Idioma", "Protection Mode / Modo",
                "Safe Mode: Stops mining before the tool breaks.", "[Português (BR)]", "[English (US)] (inactive)",
                "[STOP / PARAR] (inactive)", "[SWAP / TROCAR]"), render());
    }

    @Test
    void clicksReachClientStateAndTheServer() {
        UUID id = player.m_20148_();
        minecraft.pressKey(GLFW.GLFW_KEY_V);
        VeinMinerHandler.setPlayerLanguage(id, "de_de");
        // Inactive buttons ignore clicks, so the server keeps de_de.
        minecraft.screen.mouseClicked(250, 90); // English (US), inactive
        assertEquals("de_de", VeinMinerHandler.getPlayerLanguage(id));

        minecraft.screen.mouseClicked(150, 90); // Português (BR)
        assertEquals("pt_br", ClientState.currentLang);
        assertEquals("pt_br", VeinMinerHandler.getPlayerLanguage(id));
        List<String> drawn = render();
        assertTrue(drawn.contains("Modo Seguro: Para de minerar antes da ferramenta quebrar."));
        // After the click the texts are in Portuguese and the Português button is the inactive
        // one.
        assertTrue(drawn.contains("[Português (BR)] (inactive)"));

        minecraft.screen.mouseClicked(250, 140); // SWAP / TROCAR
        assertEquals(VeinMinerHandler.ProtectionMode.SWAP, ClientState.currentMode);
        assertEquals(VeinMinerHandler.ProtectionMode.SWAP, VeinMinerHandler.getPlayerMode(id));
    }
}
