// Stand-in for the host (Forge's registries), written from what the mod calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class ForgeRegistry<V> {
    private final Map<Identifier, V> values = new HashMap<>();

    void register(Identifier id, V value) {
        values.put(id, value);
    }

    /** Null for an id that is not registered, and for null. */
    public V getValue(Identifier id) {
        return values.get(id);
    }
}
