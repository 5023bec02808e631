// Stand-in for the host (Minecraft), written from what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Level {
    private static final BlockState AIR = ForgeRegistries.BLOCKS.getValue(Identifier.tryParse("air")).defaultBlockState();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, List<Block>> drops = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, AIR);
    }

    /** Flags (neighbour updates, client sync) have nothing to act on here. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        return true;
    }

    /** The broken block itself stands for its loot, so a caller can see what a break dropped. */
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        // Breaks air too; Minecraft's returns false and does nothing for air.
        BlockState broken = getBlockState(pos);
        if (drop) {
            getDrops(pos).add(broken.getBlock());
        }
        return setBlock(pos, AIR, Block.UPDATE_ALL);
    }

    public List<Block> getDrops(BlockPos pos) {
        return drops.computeIfAbsent(pos, p -> new ArrayList<>());
    }
}
