// Stand-in for the host (Minecraft), written from what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, FAIL, PASS
}
