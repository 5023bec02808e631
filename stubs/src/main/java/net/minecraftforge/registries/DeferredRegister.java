// Stand-in for the host (Forge's registries), written from what the mod calls.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>();
    }

    /** The mod defers no entries, so there is nothing to add to the registry when the bus fires. */
    public void register(BusGroup busGroup) {
    }
}
