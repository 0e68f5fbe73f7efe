// Stand-in for the game: a block, registered as minecraft:path, with one state; it drops itself.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    public final float hardness;
    public final int xp;
    public final boolean needsPickaxe;
    public final Set<TagKey> tags;
    public final Item item = new Item(0);
    private final BlockState state = new BlockState(this);

    public Block(String path, float hardness, int xp, boolean needsPickaxe, TagKey... tags) {
        this.hardness = hardness; this.xp = xp; this.needsPickaxe = needsPickaxe; this.tags = Set.of(tags);
        ForgeRegistries.BLOCKS.put(this, new ResourceLocation("minecraft", path));
    }
    public BlockState m_49966_() { return state; }
    /**
     * Ignores level, tool and entity and always drops the block's own item, where the game rolls
     * its loot table.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        return List.of(new ItemStack(state.m_60734_().item));
    }
}
