/*
 * Replaces a configured block when a sneaking player right-clicks it with the main hand: the
 * clicked block is looked up in the shared replacement map, broken with its drops, and the mapped
 * block is put in its place.
 */
package de.zaltatia.saroseasymining;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class BlockReplaceEventHandler {

    @SubscribeEvent
    public void onBlockRightClick(PlayerInteractEvent.RightClickBlock event) {
        // The event fires once for each hand, so handling only the main hand keeps one click from
        // replacing twice.
        if (event.getHand() == InteractionHand.MAIN_HAND && event.getEntity().isShiftKeyDown()) {
            Level world = event.getLevel();
            BlockPos pos = event.getPos();
            BlockState state = world.getBlockState(pos);
            Block block = state.getBlock();
            Block replacementBlock = SarosEasyMiningMod.blockReplacementMap.get(block);
            if (replacementBlock != null) {
                // Breaking first drops the original block's items, and setBlock then fills the air
                // left behind; with the default config, coal ore becomes cobblestone.
                world.destroyBlock(pos, true);
                world.setBlock(pos, replacementBlock.defaultBlockState(), Block.UPDATE_ALL);
                // Cancelling stops the held item or block from being used as well; the host reads
                // the cancellation result only for a cancelled event.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }
}
