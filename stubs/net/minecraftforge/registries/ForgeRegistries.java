// Stand-in for Forge: the block registry, filled by each Block as it is made.
package net.minecraftforge.registries;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final BlockRegistry BLOCKS = new BlockRegistry();

    public static class BlockRegistry extends HashMap<Block, ResourceLocation> {
        public ResourceLocation getKey(Block block) { return get(block); }
    }
}
