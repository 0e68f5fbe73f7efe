// Stand-in for the game.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(int maxDamage) { super(maxDamage); }
}
