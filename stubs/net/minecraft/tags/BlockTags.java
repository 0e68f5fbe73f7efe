// Stand-in for the game.
package net.minecraft.tags;

public class BlockTags {
    public static final TagKey f_144261_ = new TagKey("minecraft:lapis_ores"), f_144260_ = new TagKey("minecraft:redstone_ores");
}
