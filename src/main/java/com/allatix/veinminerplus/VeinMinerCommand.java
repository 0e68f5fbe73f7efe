/*
 * Registers /veinminer. The config subcommand only replies with a hint to press V. The internal
 * setlang and setmode subcommands store the calling player's language or protection mode in
 * VeinMinerHandler, and the config screen sends them itself when a button is clicked.
 */
package com.allatix.veinminerplus;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class VeinMinerCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("veinminer")
            .then(Commands.m_82127_("config")
                .executes(context -> openConfigMenu(context.getSource().m_81375_())))
            .then(Commands.m_82127_("internal")
                .then(Commands.m_82127_("setlang")
                    .then(Commands.m_82129_("language", StringArgumentType.word())
                        .executes(context -> {
                            String lang = StringArgumentType.getString(context, "language");
                            VeinMinerHandler.setPlayerLanguage(context.getSource().m_81375_().m_20148_(), lang);
                            // Returns 1 for any word, because the language code is not checked
                            // here.
                            return 1;
                        })))
                .then(Commands.m_82127_("setmode")
                    .then(Commands.m_82129_("mode", StringArgumentType.word())
                        .executes(context -> {
                            String modeName = StringArgumentType.getString(context, "mode");
                            try {
                                // valueOf needs an exact constant name after upper-casing, so
                                // "swap" becomes SWAP, while "foo" throws and the catch leaves the
                                // stored mode unchanged.
                                VeinMinerHandler.ProtectionMode mode = VeinMinerHandler.ProtectionMode.valueOf(modeName.toUpperCase());
                                VeinMinerHandler.setPlayerMode(context.getSource().m_81375_().m_20148_(), mode);
                            } catch (Exception e) { /* Ignore */ }
                            return 1;
                        })))
            ));
    }

    private static int openConfigMenu(ServerPlayer player) {
        // The hint goes only to the player who ran the command.
        player.m_213846_(Component.m_237113_("Use a tecla 'V' para configurar!"));
        return 1;
    }
}
