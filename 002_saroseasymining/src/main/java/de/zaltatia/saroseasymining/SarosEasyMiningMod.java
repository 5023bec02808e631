package de.zaltatia.saroseasymining;

import com.mojang.logging.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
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
     * Read by the right-click handler and filled only by loadConfig, so it stays empty until the
     * server has started.
     */
    public static Map<Block, Block> blockReplacementMap = new HashMap<>();
    protected FMLJavaModLoadingContext context;

    // Constructor (new style)
    public SarosEasyMiningMod(FMLJavaModLoadingContext context) {
        this.context = context;

        // Register the config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);

        BusGroup modEventBus = context.getModBusGroup();
        BLOCKS.register(modEventBus);

        // Add the setup listener
        FMLCommonSetupEvent.getBus(modEventBus).addListener(this::commonSetup);

        // Add the server start listener
        ServerStartedEvent.BUS.addListener(this::onServerStart);

        // Register the block event handler
        BlockReplaceEventHandler handler = new BlockReplaceEventHandler();
        PlayerInteractEvent.RightClickBlock.BUS.addListener(handler::onBlockRightClick);
    }

    // Old style constructor
    public SarosEasyMiningMod() {
        // Delegates to the context-taking constructor, so both ways of loading register the same
        // config and listeners.
        this(FMLJavaModLoadingContext.get());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void onServerStart(final ServerStartedEvent event) {
        // The map is rebuilt here, once the server has started and registries and the config are
        // available, not at construction time.
        loadConfig();
        LOGGER.info("Saros Easy Mining Mod erfolgreich gestartet.");
    }

    private void loadConfig() {
        // Clearing first means a later reload never keeps entries that were removed from the
        // config; a duplicate source block keeps the last replacement listed.
        blockReplacementMap.clear();
        List<? extends String> configList = Config.COMMON.blockReplacements.get();
        for (String entry : configList) {
            // Splitting on "=" needs exactly one separator:
            // "minecraft:stone=minecraft:cobblestone" gives 2 parts, while "a=b=c" gives 3 and an
            // entry without "=" gives 1, and both are logged and skipped.
            String[] parts = entry.split("=");
            if (parts.length == 2) {
                String blockKey = parts[0].trim();
                String replacementKey = parts[1].trim();
                Block block = getBlockFromRegistry(blockKey);
                Block replacement = getBlockFromRegistry(replacementKey);
                // Both names must resolve to a registry value, otherwise the pair is only logged
                // and never added to the map.
                if (block != null && replacement != null) {
                    blockReplacementMap.put(block, replacement);
                } else {
                    LOGGER.error("Invalid block or replacement: {} -> {}", blockKey, replacementKey);
                }
            } else {
                LOGGER.error("Invalid config entry: {}", entry);
            }
        }
    }

    private Block getBlockFromRegistry(String key) {
        // tryParse returns null for a malformed key instead of throwing, so one bad entry cannot
        // abort the whole load.
        return ForgeRegistries.BLOCKS.getValue(ResourceLocation.tryParse(key));
    }
}
