// Stand-in for the game: the client's connection; a command runs on the server as the joined player.
package net.minecraft.client.multiplayer;

import net.minecraft.commands.*;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final Commands server;
    private final CommandSourceStack source;

    public ClientPacketListener(Commands server, ServerPlayer player) { this.server = server; source = new CommandSourceStack(player); }
    public void m_246623_(String command) { server.performCommand(source, command); }
}
