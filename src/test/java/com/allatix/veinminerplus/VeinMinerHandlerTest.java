/*
 * Breaks blocks as the player and checks what vein mining adds: which blocks go, where drops land,
 * tool damage and exhaustion, the single-block cases, the cap on large veins and both protection
 * modes. A broken block stays in the level as air, so left counts non-air states.
 */
package com.allatix.veinminerplus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

public class VeinMinerHandlerTest {
    static final Block IRON = new Block("iron_ore", 3, 1, true, Tags.Blocks.ORES), STONE = new Block("stone", 1.5f, 0, true);
    static final BlockPos FIRST = new BlockPos(0, 0, 0);
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    /**
     * Read by protect, which must be static to be registered by class; null cancels nothing.
     */
    static BlockPos claimed;

    @BeforeEach
    void start() throws Exception { ModLoader.load(Dist.CLIENT); }

    void put(Block block, int x, int y, int z) { level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3); }

    /** Four iron blocks, the last joined only by a corner, beside coal and two stones. */
    void vein() {
        put(IRON, 0, 0, 0); put(new Block("deepslate_iron_ore", 4.5f, 1, true, Tags.Blocks.ORES), 1, 0, 0);
        put(new Block("raw_iron_block", 5, 0, true), 2, 0, 0); put(IRON, 3, 1, -1);
        put(new Block("coal_ore", 3, 1, true, Tags.Blocks.ORES), 0, 1, 0); put(STONE, -1, 0, 0); put(STONE, -2, 0, 0);
    }

    long left() { return level.blocks.values().stream().filter(s -> !s.m_60795_()).count(); }

    ItemStack give(Item item, int damage, int slot) {
        ItemStack stack = new ItemStack(item);
        stack.damage = damage;
        player.m_150109_().m_6836_(slot, stack);
        return stack;
    }

    @Test
    void oneIronBlockBreaksTheWholeVeinIntoTheFirstBlock() {
        vein();
        ItemStack pickaxe = give(new PickaxeItem(100), 0, 0);
        player.destroyBlock(FIRST);
        // Of the seven blocks laid, the four iron ones go, leaving the coal and both stones. The
        // five drops, one of them an orb worth 2, all lie at the first block's centre, and damage
        // 4 is one per block.
        assertEquals(3, left());
        assertEquals(5, level.entities.size());
        assertTrue(level.entities.stream().allMatch(e -> e.x == 0.5 && e.y == 0.5 && e.z == 0.5));
        assertEquals(List.of(2), level.entities.stream().filter(e -> e instanceof ExperienceOrb).map(e -> ((ExperienceOrb) e).value).toList());
        assertEquals(4, pickaxe.m_41773_());
        assertEquals(0.075f, player.foodExhaustion, 1e-6);
        MinecraftForge.EVENT_BUS.register(VeinMinerHandlerTest.class);
        claimed = new BlockPos(2, 0, 0);
        vein();
        player.destroyBlock(FIRST);
        // Reset at once so the listener cancels no later break.
        claimed = null;
        // One block fewer goes than in the first break, because the claim at 2 0 0 holds one back.
        assertEquals(4, left());
    }

    /** Another mod's claim: a break there is cancelled. */
    @SubscribeEvent
    public static void protect(BlockEvent.BreakEvent event) { if (event.getPos().equals(claimed)) event.setCanceled(true); }

    @Test
    void onlyTheOneBlockBreaksWhenSneakingForStoneOrWithoutAPickaxe() {
        vein();
        give(new PickaxeItem(100), 0, 0);
        player.shiftKeyDown = true;
        player.destroyBlock(FIRST);
        // Sneaking breaks only the first block; below, plain stone and then an empty hand each
        // break just the one block as well.
        assertEquals(6, left());
        player.shiftKeyDown = false;
        player.destroyBlock(new BlockPos(-1, 0, 0));
        assertEquals(5, left());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.destroyBlock(new BlockPos(1, 0, 0));
        assertEquals(4, left());
    }

    @Test
    void aLargeVeinStopsNearTheCap() {
        for (int x = 0; x < 6; x++) for (int y = 0; y < 6; y++) for (int z = 0; z < 6; z++) put(IRON, x, y, z);
        give(new PickaxeItem(1000), 0, 0);
        player.destroyBlock(FIRST);
        // Counts the blocks broken besides the first; the bounds let it pass 63 by at most 26, the
        // number of blocks touching one block by face, edge or corner.
        long extra = 216 - 1 - left();
        assertTrue(extra >= 64 && extra <= 63 + 26, "extra blocks: " + extra);
    }

    @Test
    void theDefaultModeKeepsTheToolInThePlayersLanguage() {
        VeinMinerHandler.setPlayerLanguage(player.m_20148_(), "pt_br");
        vein();
        ItemStack pickaxe = give(new PickaxeItem(10), 6, 0);
        player.destroyBlock(FIRST);
        // Three blocks go while the damage rises from 6 to 9, and the pickaxe is kept whole with a
        // Portuguese warning.
        assertEquals(4, left());
        assertEquals(9, pickaxe.m_41773_());
        assertFalse(pickaxe.m_41619_());
        assertEquals(List.of("⚠ VeinMiner: Ferramenta preservada!"), player.messages);
    }

    @Test
    void theSwapModeTakesAFreshToolOfTheSameFamilyOrStops() {
        VeinMinerHandler.setPlayerMode(player.m_20148_(), VeinMinerHandler.ProtectionMode.SWAP);
        for (Item spare : List.of(new PickaxeItem(10), new ShovelItem(100))) {
            vein();
            give(new PickaxeItem(10), 8, 0);
            give(spare, 8, 5);
            player.destroyBlock(FIRST);
            // A spare as worn as the held pickaxe, or a shovel, gives no replacement, so only the
            // first block goes.
            assertEquals(6, left());
        }
        vein();
        ItemStack worn = give(new PickaxeItem(10), 8, 0), fresh = give(new PickaxeItem(10), 0, 6);
        player.destroyBlock(FIRST);
        // A fresh pickaxe lets the whole vein go. It and the worn one trade places between the
        // hand and slot 6, and the messages from all three breaks add up.
        assertEquals(3, left());
        assertSame(fresh, player.m_21205_());
        assertSame(worn, player.m_150109_().m_8020_(6));
        assertEquals(List.of("⚠ No replacement found!", "⚠ No replacement found!", "♻ Tool auto-swapped!"), player.messages);
    }
}
