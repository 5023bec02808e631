// Stand-in for the host (Forge's events), written from what the mod calls.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.bus.EventBus;

public class ServerStartedEvent {
    public static final EventBus<ServerStartedEvent> BUS = new EventBus<>();
}
