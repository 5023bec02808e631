// Stand-in for the host (Forge's registries), written from what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    /** Air, stone, and the ores and replacements of the mod's default config. */
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new Identifier("minecraft", "air"));
    static {
        // Unlike Minecraft, other vanilla ids such as minecraft:dirt are unknown.
        for (String name : ("air stone cobblestone cobbled_deepslate netherrack nether_gold_ore nether_quartz_ore"
                + " coal_ore iron_ore copper_ore gold_ore lapis_ore diamond_ore emerald_ore redstone_ore"
                + " deepslate_coal_ore deepslate_iron_ore deepslate_copper_ore deepslate_gold_ore"
                + " deepslate_lapis_ore deepslate_diamond_ore deepslate_emerald_ore deepslate_redstone_ore").split(" ")) {
            BLOCKS.register(new Identifier("minecraft", name), new Block("minecraft:" + name));
        }
    }
}
