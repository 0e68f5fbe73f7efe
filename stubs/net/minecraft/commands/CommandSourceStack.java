// Stand-in for the game.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    public final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }
    /**
     * Returns player even when it is null; the game's throws for a source that is not a player.
     */
    public ServerPlayer m_81375_() throws CommandSyntaxException { return player; }
}
