// Stand-in for the host (Minecraft), written from what the mod calls.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
