// Stand-in for the game: a player with an inventory (slot 0 in hand), exhaustion and the messages shown.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends Entity {
    public boolean shiftKeyDown;
    public float foodExhaustion;
    public final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_36298_(BlockState state) { return !state.m_60734_().needsPickaxe || m_21205_().m_41720_() instanceof PickaxeItem; }
    public ItemStack m_21205_() { return inventory.m_8020_(0); }
    public Inventory m_150109_() { return inventory; }
    /**
     * Ignores the hand: every stack goes to slot 0, while the game has a separate off-hand slot.
     */
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(0, stack); }
    public void m_36399_(float exhaustion) { foodExhaustion += exhaustion; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
    public void m_21166_(EquipmentSlot slot) {}
}
