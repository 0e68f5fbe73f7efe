// Stand-in for the game.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(int maxDamage) { super(maxDamage); }
}
