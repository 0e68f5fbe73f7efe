// Stand-in for the game: a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }
    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public float m_60800_(ServerLevel level, BlockPos pos) { return block.hardness; }
    public boolean m_204336_(TagKey tag) { return block.tags.contains(tag); }
    /**
     * Gives fixed xp, ignoring the random source the game samples for ores.
     */
    public int getExpDrop(ServerLevel level, RandomSource random, BlockPos pos, int fortune, int silkTouch) { return silkTouch > 0 ? 0 : block.xp; }
}
