/*
 * Runs vein mining on the server. When a player breaks an ore or raw-ore block with a suitable
 * tool, a breadth-first search collects the connected blocks of the same core material and breaks
 * them too, pooling their loot and XP at the origin block. onBlockBreak filters the event,
 * mineVein gathers the positions, and executeMining walks them while handleToolDurability guards
 * the held tool. Each player's protection mode and language are kept in UUID-keyed maps filled by
 * the internal commands. The static isMining flag is state shared across calls.
 */
package com.allatix.veinminerplus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "veinminerplus", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VeinMinerHandler {

    /**
     * The cap is tested once per polled position, not once per added block, so a search can
     * collect more than this (see mineVein).
     */
    private static final int MAX_BLOCKS = 64;
    private static final float EXHAUSTION_COST = 0.025f; 
    /**
     * Stays set for a whole vein. canBreak posts its own BreakEvent for every block, which
     * re-enters onBlockBreak, and that call must return at once instead of starting a nested vein.
     */
    private static boolean isMining = false;
    
    /**
     * CONTINUE stops the vein when the tool is nearly worn out, and the GUI labels it STOP. SWAP
     * first tries to switch to a spare tool of the same family.
     */
    public enum ProtectionMode { CONTINUE, SWAP }
    /**
     * A player with no entry gets the getter defaults: CONTINUE mode and en_us.
     */
    private static final Map<UUID, ProtectionMode> PLAYER_MODES = new HashMap<>();
    private static final Map<UUID, String> PLAYER_LANGS = new HashMap<>(); // UUID -> Lang Code ("en_us", "pt_br")

    // Getters/Setters por jogador
    public static void setPlayerMode(UUID id, ProtectionMode mode) { PLAYER_MODES.put(id, mode); }
    public static ProtectionMode getPlayerMode(UUID id) { return PLAYER_MODES.getOrDefault(id, ProtectionMode.CONTINUE); }
    /**
     * Any word is stored as given. Only pt_br, in any case, changes the message text, and
     * everything else falls back to English.
     */
    public static void setPlayerLanguage(UUID id, String lang) { PLAYER_LANGS.put(id, lang); }
    public static String getPlayerLanguage(UUID id) { return PLAYER_LANGS.getOrDefault(id, "en_us"); }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        VeinMinerCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Skips the client side and the nested events posted during a vein.
        if (isMining || event.getLevel().m_5776_()) return; 
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;
        // A crouching player gets a normal single-block break.
        if (player.m_6144_()) return;

        BlockState state = event.getState();
        if (!isValidTarget(state)) return;
        // The held tool must be correct for drops, otherwise no vein is mined.
        if (!player.m_36298_(state)) return; 

        // The finally block clears the flag even if mining throws; otherwise every later break
        // would be ignored.
        try {
            isMining = true;
            // The origin block is left to the original event, and the vein breaks only the blocks
            // around it.
            mineVein((ServerLevel) event.getLevel(), event.getPos(), state.m_60734_(), player);
        } finally {
            isMining = false; 
        }
    }

    /**
     * Breadth-first search that checks all 26 neighbours of each position (faces, edges and
     * corners). It accepts blocks that pass isValidTarget and share the origin's core name.
     * Example: breaking deepslate_iron_ore gives the core "iron", so adjacent iron_ore and
     * raw_iron_block join the vein, but raw_copper_block does not.
     */
    private static void mineVein(ServerLevel level, BlockPos startPos, Block targetBlock, ServerPlayer player) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();
        List<BlockPos> blocksToBreak = new ArrayList<>();

        // The origin is marked visited up front, so it is never queued again as a neighbour.
        visited.add(startPos);
        queue.add(startPos);
        String targetCoreName = getCoreName(targetBlock);

        // One mutable position is reused for every neighbour probe, and it is copied only when the
        // probe is unvisited.
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        // With 63 blocks collected, one more expansion can add up to 26 positions, so a vein can
        // hold at most 89 positions.
        while (!queue.isEmpty() && blocksToBreak.size() < MAX_BLOCKS) {
            BlockPos current = queue.poll();

            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        if (x == 0 && y == 0 && z == 0) continue;
                        mutablePos.m_122178_(current.m_123341_() + x, current.m_123342_() + y, current.m_123343_() + z);
                        
                        if (!visited.contains(mutablePos)) {
                            // An immutable copy is stored because the mutable position is
                            // overwritten on the next probe, which would corrupt the set and the
                            // queue.
                            BlockPos immutablePos = mutablePos.m_7949_();
                            BlockState neighborState = level.m_8055_(immutablePos);
                            
                            // A rejected position is not marked visited, so it may be read again
                            // from another queued block, but an accepted one is added only once.
                            if (isValidTarget(neighborState) && getCoreName(neighborState.m_60734_()).equals(targetCoreName)) {
                                visited.add(immutablePos);
                                queue.add(immutablePos);
                                blocksToBreak.add(immutablePos);
                            }
                        }
                    }
                }
            }
        }
        blocksToBreak.remove(startPos);
        executeMining(level, blocksToBreak, startPos, player);
    }

    /**
     * Breaks each collected position with the current main-hand tool and pools the XP into one orb
     * at the centre of the origin block. The loop stops early when durability protection refuses
     * or the hand is empty.
     */
    private static void executeMining(ServerLevel level, List<BlockPos> blocks, BlockPos origin, ServerPlayer player) {
        int totalXp = 0;
        for (BlockPos pos : blocks) {
            // Checked before every block, so a nearly worn tool stops or swaps between blocks.
            if (!handleToolDurability(player, level)) break;
            // Read again each time because a swap may have put a different stack in the main hand.
            ItemStack tool = player.m_21205_(); 
            if (tool.m_41619_()) break; 

            BlockState state = level.m_8055_(pos);
            if (canBreak(level, pos, state, player)) {
                totalXp += breakSingleBlock(level, pos, state, player, tool, origin);
            }
        }
        if (totalXp > 0) {
            ExperienceOrb orb = new ExperienceOrb(level, origin.m_123341_() + 0.5, origin.m_123342_() + 0.5, origin.m_123343_() + 0.5, totalXp);
            level.m_7967_(orb);
        }
    }

    /**
     * Spawns the block's drops, computed for this player and tool, at the centre of dropOrigin, so
     * a vein's loot lands in one place. It then clears the block, plays a sound, and charges one
     * durability and food exhaustion. It returns the block's XP, computed with two enchantment
     * levels read from the tool.
     */
    private static int breakSingleBlock(ServerLevel level, BlockPos pos, BlockState state, ServerPlayer player, ItemStack tool, BlockPos dropOrigin) {
        List<ItemStack> drops = Block.m_49874_(state, level, pos, level.m_7702_(pos), player, tool);
        for (ItemStack drop : drops) {
            if (!drop.m_41619_()) {
                ItemEntity entity = new ItemEntity(level, dropOrigin.m_123341_() + 0.5, dropOrigin.m_123342_() + 0.5, dropOrigin.m_123343_() + 0.5, drop);
                entity.m_32060_(); 
                level.m_7967_(entity);
            }
        }
        int xp = state.getExpDrop(level, level.f_46441_, pos, 
            EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool), 
            EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool));
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        level.m_5594_(null, pos, SoundEvents.f_12442_, SoundSource.BLOCKS, 1.0f, 1.0f);
        tool.m_41622_(1, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
        player.m_36399_(EXHAUSTION_COST); 
        return xp;
    }

    /**
     * True only for a non-air block with non-negative hardness, a tool suited to it, and a fresh
     * BreakEvent that no listener cancels. Posting the event returns true when it is cancelled, so
     * other handlers can veto each block.
     */
    private static boolean canBreak(ServerLevel level, BlockPos pos, BlockState state, ServerPlayer player) {
        return !state.m_60795_() && state.m_60800_(level, pos) >= 0.0F && player.m_36298_(state)
            && !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
    }

    /**
     * Returns false to stop the vein. Tools without durability always pass; any other tool passes
     * while its damage is below the maximum minus 2. Example: with a maximum of 250, damage 247
     * passes and damage 248 trips, leaving 2 uses.
     */
    private static boolean handleToolDurability(ServerPlayer player, ServerLevel level) {
        ItemStack currentTool = player.m_21205_();
        if (!currentTool.m_41763_()) return true; 
        if (currentTool.m_41773_() < currentTool.m_41776_() - 2) return true; 

        ProtectionMode mode = getPlayerMode(player.m_20148_());
        // SWAP continues only if a spare is found; the default CONTINUE mode always stops here.
        if (mode == ProtectionMode.SWAP) {
            if (trySwapTool(player, currentTool)) {
                notifyPlayer(player, level, "msg_swapped", ChatFormatting.GREEN);
                return true;
            } else {
                notifyPlayer(player, level, "msg_no_swap", ChatFormatting.RED);
                return false;
            }
        } else {
            notifyPlayer(player, level, "msg_preserved", ChatFormatting.RED);
            return false; 
        }
    }

    /**
     * Scans the inventory's item list for a non-empty stack of the same family, other than the
     * held one, that has more than 2 uses left. The first match goes to the main hand, and the
     * worn tool takes its slot.
     */
    private static boolean trySwapTool(ServerPlayer player, ItemStack currentTool) {
        Item currentType = currentTool.m_41720_();
        for (int i = 0; i < player.m_150109_().f_35974_.size(); i++) {
            ItemStack candidate = player.m_150109_().m_8020_(i);
            // != compares references, so the held stack itself is skipped, while an identical copy
            // elsewhere can still be chosen.
            if (!candidate.m_41619_() && candidate != currentTool) {
                if (isSameFamily(currentType, candidate.m_41720_())) {
                    if (candidate.m_41763_() && candidate.m_41773_() < candidate.m_41776_() - 2) {
                        player.m_150109_().m_6836_(i, currentTool);
                        player.m_21008_(InteractionHand.MAIN_HAND, candidate);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Any two pickaxes, shovels, axes, hoes or swords match. Other items match only when they are
     * the same Item or share the same runtime class.
     */
    private static boolean isSameFamily(Item a, Item b) {
        if (a instanceof PickaxeItem && b instanceof PickaxeItem) return true;
        if (a instanceof ShovelItem && b instanceof ShovelItem) return true;
        if (a instanceof AxeItem && b instanceof AxeItem) return true;
        if (a instanceof HoeItem && b instanceof HoeItem) return true;
        if (a instanceof SwordItem && b instanceof SwordItem) return true; 
        if (a == b) return true;
        return a.getClass() == b.getClass();
    }

    // --- Lógica de Mensagens (Chat e GUI) ---
    public static String getTranslatedMessage(UUID id, String key) {
        String lang = getPlayerLanguage(id);
        boolean isPt = lang.equalsIgnoreCase("pt_br");

        switch(key) {
            case "msg_preserved": return isPt ? "⚠ VeinMiner: Ferramenta preservada!" : "⚠ VeinMiner: Tool preserved!";
            case "msg_swapped":   return isPt ? "♻ Ferramenta trocada!" : "♻ Tool auto-swapped!";
            case "msg_no_swap":   return isPt ? "⚠ Sem troca disponível!" : "⚠ No replacement found!";
            
            // Textos da GUI
            case "btn_continue":  return isPt ? "PARAR" : "STOP";
            case "btn_swap":      return isPt ? "TROCAR" : "SWAP";
            case "desc_continue": return isPt ? "Para de minerar quando a ferramenta está prestes a quebrar." : "Stops mining when tool durability is critically low.";
            case "desc_swap":     return isPt ? "Troca automaticamente por uma ferramenta similar do inventário." : "Automatically swaps to a similar tool from inventory.";
            case "gui_lang":      return isPt ? " Idioma / Language: " : " Language / Idioma: ";
            case "gui_mode":      return isPt ? " Modo / Mode:       " : " Mode / Modo:       ";
            case "gui_desc":      return isPt ? " Descrição: " : " Description: ";
            
            default: return key;
        }
    }

    /**
     * Plays a sound at the player's position and shows the bold coloured message above the hotbar.
     */
    private static void notifyPlayer(ServerPlayer player, ServerLevel level, String keyId, ChatFormatting color) {
        String msg = getTranslatedMessage(player.m_20148_(), keyId);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12018_, SoundSource.PLAYERS, 1.0f, 0.9f);
        player.m_5661_(Component.m_237113_(msg).m_130944_(color, ChatFormatting.BOLD), true);
    }

    // --- Helpers Gerais ---
    private static boolean isValidTarget(BlockState state) {
        if (state.m_204336_(Tags.Blocks.ORES) || state.m_204336_(BlockTags.f_144261_) || state.m_204336_(BlockTags.f_144260_)) return true;
        String path = ForgeRegistries.BLOCKS.getKey(state.m_60734_()).m_135815_();
        // Example: raw_gold_block passes because it contains both "raw" and "block", and any path
        // ending in _ore passes.
        return (path.contains("raw") && path.contains("block")) || path.endsWith("_ore");
    }

    /**
     * Strips at most one prefix, the first that matches in order, and one suffix, so the variants
     * of one material compare equal. Example: deepslate_copper_ore becomes copper_ore and then
     * copper, and raw_copper_block becomes copper_block and then copper.
     */
    private static String getCoreName(Block block) {
        String name = ForgeRegistries.BLOCKS.getKey(block).m_135815_();
        if (name.startsWith("deepslate_")) name = name.substring(10);
        else if (name.startsWith("raw_")) name = name.substring(4);
        else if (name.startsWith("nether_")) name = name.substring(7);
        else if (name.startsWith("end_")) name = name.substring(4);
        if (name.endsWith("_ore")) name = name.substring(0, name.length() - 4);
        else if (name.endsWith("_block")) name = name.substring(0, name.length() - 6);
        return name;
    }
}
