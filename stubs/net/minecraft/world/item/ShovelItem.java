// Stand-in for the game.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(int maxDamage) { super(maxDamage); }
}
