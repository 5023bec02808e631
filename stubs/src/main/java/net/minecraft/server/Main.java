// Stand-in for a Minecraft dedicated server running Forge: it loads and starts one mod, then has a
// sneaking player right-click each block named on the command line.
package net.minecraft.server;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {

    /** Arguments: the @Mod class's name, then block ids. */
    public static void main(String[] args) throws Exception {
        // Minecraft's real server entry point parses its launch options and boots a world. This
        // one instead reads a mod class from args[0], loads it by reflection, and fires only
        // common setup and server start.
        Class<?> modClass = Class.forName(args[0]);
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        FMLCommonSetupEvent.getBus(context.getModBusGroup()).post(new FMLCommonSetupEvent());
        ServerStartedEvent.BUS.post(new ServerStartedEvent());

        Level level = new Level();
        Player player = new Player(level);
        player.setShiftKeyDown(true);
        for (int i = 1; i < args.length; i++) {
            Identifier id = Identifier.tryParse(args[i]);
            if (!ForgeRegistries.BLOCKS.containsKey(id)) {
                System.out.println(args[i] + " -> unknown block");
                continue;
            }
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            BlockPos pos = new BlockPos(i, 64, 0);
            level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
            PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos);
            PlayerInteractEvent.RightClickBlock.BUS.post(event);
            System.out.println(args[i] + " -> " + level.getBlockState(pos).getBlock() + ", dropped " + level.getDrops(pos)
                    + ", " + event.getCancellationResult() + (event.isCanceled() ? ", normal use cancelled" : ", then used as normal"));
        }
    }
}
