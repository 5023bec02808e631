// Stand-in for the host (Forge's mod loader), written from what the mod calls.
package net.minecraftforge.fml.config;

public class ModConfig {

    public enum Type {
        /**
         * Forge also has CLIENT and SERVER.
         */
        COMMON
    }
}
