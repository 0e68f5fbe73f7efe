/*
 * Checks the veinminer command as Commands runs it: the config reply and the key mapping after
 * loading, which setlang values give Portuguese, and that setmode upper-cases its word and keeps
 * the mode for an unknown name.
 */
package com.allatix.veinminerplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class VeinMinerCommandTest {
    /**
     * Built once, after ModLoader.load, so its single RegisterCommandsEvent reaches the mod; every
     * test shares it.
     */
    static Commands server;
    /**
     * Each test gets a new player with a random UUID, so a language or mode set in one test
     * doesn't carry into another.
     */
    final ServerPlayer player = new ServerPlayer(new ServerLevel());
    final UUID id = player.m_20148_();

    @BeforeAll
    static void start() throws Exception {
        ModLoader.load(Dist.CLIENT);
        server = new Commands();
    }

    /**
     * Gives the command's result, or 0 after the syntax error has been sent to the player as a
     * message.
     */
    int run(String command) { return server.performCommand(new CommandSourceStack(player), command); }

    @Test
    void loadingRegistersTheCommandAndTheKey() {
        assertEquals(1, run("veinminer config"));
        assertEquals(List.of("Use a tecla 'V' para configurar!"), player.messages);
        assertTrue(Minecraft.m_91087_().keyMappings.contains(KeyInit.CONFIG_KEY));
    }

    @Test
    void setlangGivesPortugueseOnlyForPtBrInAnyCase() {
        run("veinminer internal setlang pt_br");
        assertEquals("♻ Ferramenta trocada!", VeinMinerHandler.getTranslatedMessage(id, "msg_swapped"));
        run("veinminer internal setlang de_de");
        assertEquals("♻ Tool auto-swapped!", VeinMinerHandler.getTranslatedMessage(id, "msg_swapped"));
        run("veinminer internal setlang PT_BR");
        assertEquals("⚠ Sem troca disponível!", VeinMinerHandler.getTranslatedMessage(id, "msg_no_swap"));
    }

    @Test
    void setmodeUpperCasesAndAnUnknownNameKeepsTheMode() {
        assertEquals(1, run("veinminer internal setmode swap"));
        assertEquals(VeinMinerHandler.ProtectionMode.SWAP, VeinMinerHandler.getPlayerMode(id));
        assertEquals(1, run("veinminer internal setmode banana"));
        assertEquals(VeinMinerHandler.ProtectionMode.SWAP, VeinMinerHandler.getPlayerMode(id));
    }
}
