// Stand-in for the game: a stack of one item with its damage and enchantments.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private Item item;
    public int damage;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public boolean m_41619_() { return item == null; }
    public boolean m_41763_() { return item != null && item.maxDamage > 0; }
    public int m_41773_() { return damage; }
    public int m_41776_() { return item == null ? 0 : item.maxDamage; }
    public Item m_41720_() { return item; }

    /**
     * Adds the whole amount, never rolling the game's enchantment chance to skip damage.
     */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_()) return;
        damage += amount;
        if (damage >= item.maxDamage) { item = null; onBroken.accept(entity); }
    }
}
