/*
 * Sets up the mod: it registers the config, runs a config load on server start and sends
 * right-click events to the block handler. On each server start the configured 'block=replacement'
 * strings are parsed into blockReplacementMap, which the handler reads on every sneaking
 * right-click. The map is empty until a server has started, so no block is replaced before then.
 */
package de.zaltatia.saroseasymining;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(SarosEasyMiningMod.MODID)
public class SarosEasyMiningMod {
        public static final String MODID = "saroseasymining";
        private static final Logger LOGGER = LogUtils.getLogger();
        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
        /**
         * Shared mutable static state: it is filled only by loadConfig, read by
         * BlockReplaceEventHandler and keyed by block instance.
         */
        public static Map<Block, Block> blockReplacementMap = new HashMap<>();
        protected FMLJavaModLoadingContext context;

        // Constructor (new style)
        public SarosEasyMiningMod(FMLJavaModLoadingContext context) {
                this.context = context;

                // Register the config
                ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);

                // The mod bus group carries lifecycle events such as common setup, while server
                // and player events go on their own global buses below.
                BusGroup modBusGroup = context.getModBusGroup();

                BLOCKS.register(modBusGroup);

                // Add the setup listener
                FMLCommonSetupEvent.getBus(modBusGroup).addListener(this::commonSetup);

                // Add the server start listener
                ServerStartedEvent.BUS.addListener(this::onServerStart);

                // Register the block event handler
                BlockReplaceEventHandler handler = new BlockReplaceEventHandler();
                // The lambda forwards every right-click event to the single handler instance,
                // which does its own check of hand and sneaking.
                PlayerInteractEvent.RightClickBlock.BUS
                                .addListener(event -> handler.onBlockRightClick(event));

        }

        // Old style constructor
        // Delegates to the context-taking constructor, so both ways of loading register the same
        // config and listeners.
        public SarosEasyMiningMod() { this(FMLJavaModLoadingContext.get()); }

        private void commonSetup(FMLCommonSetupEvent event) {
        }

        private void onServerStart(ServerStartedEvent event) {
                // The map is rebuilt at each server start, so changes to the config take effect
                // the next time a world or server is started.
                loadConfig();
                LOGGER.info("Saros Easy Mining Mod erfolgreich gestartet.");
        }

        private void loadConfig() {
                // Clearing first drops rules left from an earlier server start, such as an entry
                // that has since been removed from the config.
                blockReplacementMap.clear();
                List<? extends String> configList = Config.COMMON.blockReplacements.get();
                for (String entry : configList) {
                        // 'minecraft:coal_ore=minecraft:cobblestone' splits into two parts.
                        // 'a=b=c' gives three parts and 'a=' gives one, because split drops
                        // trailing empty strings, so both are rejected below.
                        String[] parts = entry.split("=");
                        if (parts.length == 2) {
                                String blockKey = parts[0].trim();
                                String replacementKey = parts[1].trim();
                                Block block = getBlockFromRegistry(blockKey);
                                Block replacement = getBlockFromRegistry(replacementKey);
                                if (block != null && replacement != null) {
                                        // If two entries name the same source block, the later one
                                        // wins, because put overwrites.
                                        blockReplacementMap.put(block, replacement);
                                } else {
                                        LOGGER.error("Invalid block or replacement: {} -> {}", blockKey, replacementKey);
                                }
                        } else {
                                LOGGER.error("Invalid config entry: {}", entry);
                        }
                }
        }

        /**
         * tryParse gives null for a malformed id, and getValue gives the registry's default (air)
         * for an id that is not registered, so null is returned for both and the caller skips them.
         */
        private Block getBlockFromRegistry(String key) {
                Identifier id = Identifier.tryParse(key);
                return ForgeRegistries.BLOCKS.containsKey(id) ? ForgeRegistries.BLOCKS.getValue(id) : null;
        }
}
