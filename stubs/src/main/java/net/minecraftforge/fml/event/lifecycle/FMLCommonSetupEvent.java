// Stand-in for the host (Forge's mod loader), written from what the mod calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class FMLCommonSetupEvent {

    public static EventBus<FMLCommonSetupEvent> getBus(BusGroup busGroup) {
        return busGroup.getBus(FMLCommonSetupEvent.class);
    }
}
