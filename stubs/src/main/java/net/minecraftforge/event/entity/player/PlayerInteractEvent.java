// Stand-in for the host (Forge's events), written from what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class PlayerInteractEvent {

    public static class RightClickBlock {
        public static final EventBus<RightClickBlock> BUS = new EventBus<>();
        private final Player player;
        private final InteractionHand hand;
        private final BlockPos pos;
        private InteractionResult cancellationResult = InteractionResult.PASS;
        private boolean canceled;

        /**
         * Unlike Forge's event, this one carries no hit face or hit result and no separate
         * block-use or item-use settings. Cancelling is the only way to stop normal use here.
         */
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) {
            this.player = player;
            this.hand = hand;
            this.pos = pos;
        }

        public InteractionHand getHand() {
            return hand;
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return player.level();
        }

        public BlockPos getPos() {
            return pos;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }

        public void setCancellationResult(InteractionResult result) {
            this.cancellationResult = result;
        }

        /** The host uses the held item or the block as normal after the event unless it is cancelled. */
        public boolean isCanceled() {
            return canceled;
        }

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
