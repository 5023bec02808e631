// Stand-in for the host (Forge's registries), written from what the mod calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class ForgeRegistry<V> {
    private final Map<Identifier, V> values = new HashMap<>();
    private final Identifier defaultKey;

    ForgeRegistry(Identifier defaultKey) {
        this.defaultKey = defaultKey;
    }

    void register(Identifier id, V value) {
        values.put(id, value);
    }

    /** The default key's value for an id that is not registered, and for null. */
    public V getValue(Identifier id) {
        return values.getOrDefault(id, values.get(defaultKey));
    }

    public boolean containsKey(Identifier id) {
        return values.containsKey(id);
    }
}
