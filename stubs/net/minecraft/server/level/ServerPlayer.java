// Stand-in for the game: a player on the server, who can break a block as the game does.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public final ServerLevel level;

    public ServerPlayer(ServerLevel level) { this.level = level; }
    public void m_213846_(Component message) { messages.add(message.getString()); }

    /** The player's own break: BreakEvent first and, unless a listener cancels it, the block's drops, air, and 1 damage to the held tool. */
    public void destroyBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, this))) return;
        if (m_36298_(state)) for (ItemStack drop : Block.m_49874_(state, level, pos, null, this, m_21205_())) {
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
        }
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        m_21205_().m_41622_(1, this, p -> {});
    }
}
