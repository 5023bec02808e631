// Stand-in for the host (Forge's mod loader), written from what the mod calls.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext active;
    private final String modId;

    /** The loader makes a mod's context just before constructing it, so it becomes the active one. */
    protected ModLoadingContext(String modId) {
        this.modId = modId;
        active = this;
    }

    public static ModLoadingContext get() {
        return active;
    }

    /** Reads config/<modid>-<type>.toml from the working directory when it exists. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Reads at once; Forge loads the file later.
        spec.read(Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
