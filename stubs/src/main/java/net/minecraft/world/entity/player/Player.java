// Stand-in for the host (Minecraft), written from what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private boolean shiftKeyDown;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }
}
