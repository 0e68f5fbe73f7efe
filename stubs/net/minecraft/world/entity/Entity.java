// Stand-in for the game: an entity with an id and a position.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z;

    public UUID m_20148_() { return uuid; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
