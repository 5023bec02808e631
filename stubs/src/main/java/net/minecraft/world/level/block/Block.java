// Stand-in for the host (Minecraft), written from what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    /** setBlock flags: update neighbours and send the change to clients. */
    public static final int UPDATE_ALL = 3;
    private final String id;
    private final BlockState defaultState = new BlockState(this);

    public Block(String id) {
        this.id = id;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    /**
     * Bare id, unlike Minecraft's Block{id}.
     */
    @Override
    public String toString() {
        return id;
    }
}
