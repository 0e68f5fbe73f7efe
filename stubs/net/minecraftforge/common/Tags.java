// Stand-in for Forge.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;

public class Tags {
    public static class Blocks {
        public static final TagKey ORES = new TagKey("forge:ores");
    }
}
