// Stand-in for the game.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(int maxDamage) { super(maxDamage); }
}
