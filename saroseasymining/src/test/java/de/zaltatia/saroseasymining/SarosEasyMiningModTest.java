/*
 * Checks that starting the server turns the mod's config into a map from block to replacement, and
 * that a sneaking main-hand right-click on a mapped block swaps it for its replacement and drops
 * the original. The mod is loaded once for the class, and the config and map are shared by every
 * test. So each test posts server start before it asserts. The config test puts the default list
 * back in a finally block. Click outcomes are compared as one list: the block left in place, the
 * drops, the result and whether the event was cancelled.
 */
package de.zaltatia.saroseasymining;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SarosEasyMiningModTest {

    // The host's buses are static, so the mod is loaded once, as the host would: its context
    // first, then the no-arg constructor.
    @BeforeAll
    static void loadMod() {
        new FMLJavaModLoadingContext(SarosEasyMiningMod.MODID);
        new SarosEasyMiningMod();
    }

    /**
     * An unknown or malformed id gives air, because tryParse returns null and the registry then
     * falls back to its default key, so a typo here compares as air rather than failing.
     */
    private static Block block(String id) {
        return ForgeRegistries.BLOCKS.getValue(Identifier.tryParse(id));
    }

    private static void startServer() {
        ServerStartedEvent.BUS.post(new ServerStartedEvent());
    }

    @Test
    void serverStartLoadsTheDefaultPairs() {
        startServer();
        assertEquals(18, SarosEasyMiningMod.blockReplacementMap.size());
        assertEquals(block("minecraft:cobblestone"), SarosEasyMiningMod.blockReplacementMap.get(block("minecraft:iron_ore")));
        assertEquals(block("minecraft:cobbled_deepslate"),
                SarosEasyMiningMod.blockReplacementMap.get(block("minecraft:deepslate_diamond_ore")));
        assertEquals(block("minecraft:netherrack"), SarosEasyMiningMod.blockReplacementMap.get(block("minecraft:nether_quartz_ore")));
    }

    @Test
    void serverStartKeepsOnlyWellFormedPairsOfTheCurrentConfig() {
        // Saved before anything changes, so the finally block can restore the exact default list
        // for whichever tests JUnit runs next.
        List<? extends String> defaults = Config.COMMON.blockReplacements.get();
        // The first start loads the defaults. The exact two-entry map asserted below then shows
        // that a later start replaces the map rather than adding to it, since the default iron_ore
        // pair is gone.
        startServer();
        // Two pairs are expected to survive. The padded coal pair is trimmed. Entries with no '='
        // or two are dropped, as are an unknown target and a capitalised id that tryParse rejects.
        // The later diamond_ore pair overrides the earlier one.
        Config.COMMON.blockReplacements.set(List.of(
                " minecraft:coal_ore = minecraft:stone ",
                "minecraft:iron_ore",
                "minecraft:iron_ore=minecraft:stone=minecraft:netherrack",
                "minecraft:gold_ore=minecraft:no_such_block",
                "Minecraft:Gold_Ore=minecraft:stone",
                "minecraft:diamond_ore=minecraft:stone",
                "minecraft:diamond_ore=minecraft:netherrack"));
        try {
            startServer();
            assertEquals(Map.of(block("minecraft:coal_ore"), block("minecraft:stone"),
                    block("minecraft:diamond_ore"), block("minecraft:netherrack")), SarosEasyMiningMod.blockReplacementMap);
        } finally {
            Config.COMMON.blockReplacements.set(defaults);
        }
    }

    /**
     * Places the block, right-clicks it, and gives the block now there, its drops, the result and
     * whether the host's normal use is cancelled.
     */
    private static List<Object> click(String id, InteractionHand hand, boolean sneaking) {
        // Each click gets a fresh level and player, so blocks and drops from an earlier click
        // never leak into the next result.
        Level level = new Level();
        Player player = new Player(level);
        player.setShiftKeyDown(sneaking);
        BlockPos pos = new BlockPos(0, 64, 0);
        // Placed in the same level the player holds, since the event's getLevel returns the
        // player's level.
        level.setBlock(pos, block(id).defaultBlockState(), Block.UPDATE_ALL);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos);
        PlayerInteractEvent.RightClickBlock.BUS.post(event);
        // In this level a broken block is recorded as its own drop, so a mined ore shows up as
        // itself in the drops list.
        return List.of(level.getBlockState(pos).getBlock(), level.getDrops(pos), event.getCancellationResult(), event.isCanceled());
    }

    @Test
    void sneakingMainHandClickReplacesAMappedOre() {
        startServer();
        // The ore becomes cobblestone and drops itself. The click reports SUCCESS and is
        // cancelled, so the host does not also use the block.
        assertEquals(List.of(block("minecraft:cobblestone"), List.of(block("minecraft:iron_ore")), InteractionResult.SUCCESS, true),
                click("minecraft:iron_ore", InteractionHand.MAIN_HAND, true));
    }

    @Test
    void otherClicksChangeNothing() {
        startServer();
        // PASS and not cancelled are the event's starting values, so a click the mod ignores
        // leaves exactly these.
        List<Object> untouched = List.of(block("minecraft:iron_ore"), List.of(), InteractionResult.PASS, false);
        assertEquals(untouched, click("minecraft:iron_ore", InteractionHand.OFF_HAND, true), "off hand");
        assertEquals(untouched, click("minecraft:iron_ore", InteractionHand.MAIN_HAND, false), "not sneaking");
        // Stone has no entry in the map, so even a sneaking main-hand click leaves it in place.
        assertEquals(List.of(block("minecraft:stone"), List.of(), InteractionResult.PASS, false),
                click("minecraft:stone", InteractionHand.MAIN_HAND, true), "not in the map");
    }
}
