/*
 * Declares the common config with one list of block replacement rules and builds both the value
 * holder and the spec Forge loads it with. The static block runs the builder once, so COMMON and
 * COMMON_SPEC come from the same build and must be used together.
 */
package de.zaltatia.saroseasymining;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {

    public static final CommonConfig COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;
    static {
        // configure calls the CommonConfig constructor with the builder and returns the filled
        // object on the left and the finished spec on the right.
        Pair<CommonConfig, ForgeConfigSpec> commonSpecPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        COMMON = commonSpecPair.getLeft();
        COMMON_SPEC = commonSpecPair.getRight();
    }

    public static class CommonConfig {
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> blockReplacements;

        public CommonConfig(ForgeConfigSpec.Builder builder) {
            // push opens the block_replacements section, and every define until the matching pop
            // at the end of the constructor lands inside it.
            builder.comment("Block Replacement Settings")
                    .push("block_replacements");
            // Each entry is only checked to be a String; the 'block=replacement' format and the
            // ids are checked later, when the mod parses the list. The default maps each overworld
            // ore to cobblestone, each deepslate ore to cobbled deepslate and both nether ores to
            // netherrack.
            this.blockReplacements = builder
                    .comment("List of blocks and their replacements in the format 'block=replacement'")
                    .defineList("blockReplacements", List.of(
                        "minecraft:coal_ore=minecraft:cobblestone",
                        "minecraft:iron_ore=minecraft:cobblestone",
                        "minecraft:copper_ore=minecraft:cobblestone",
                        "minecraft:gold_ore=minecraft:cobblestone",
                        "minecraft:lapis_ore=minecraft:cobblestone",
                        "minecraft:diamond_ore=minecraft:cobblestone",
                        "minecraft:emerald_ore=minecraft:cobblestone",
                        "minecraft:redstone_ore=minecraft:cobblestone",
                        "minecraft:deepslate_coal_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_iron_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_copper_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_gold_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_lapis_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_diamond_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_emerald_ore=minecraft:cobbled_deepslate",
                        "minecraft:deepslate_redstone_ore=minecraft:cobbled_deepslate",
                        "minecraft:nether_gold_ore=minecraft:netherrack",
                        "minecraft:nether_quartz_ore=minecraft:netherrack"), obj -> obj instanceof String);
            builder.pop();
        }
    }
}
