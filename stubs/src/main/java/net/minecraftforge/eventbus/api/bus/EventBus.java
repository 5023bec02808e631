// Stand-in for the host (Forge's event bus), written from what the mod calls.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus<T> {
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void addListener(Consumer<T> listener) {
        listeners.add(listener);
    }

    /** Listeners run in the order they were added. */
    public void post(T event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
