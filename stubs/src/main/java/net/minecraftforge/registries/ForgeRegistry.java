// Stand-in for net.minecraftforge.registries.ForgeRegistry.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
    private final String name;
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(String name) { this.name = name; ALL.add(this); }

    V register(ResourceLocation key, V value) { keys.put(value, key); return value; }

    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Set<ResourceLocation> getKeys() { return Set.copyOf(keys.values()); }
    /**
     * Order follows identity hashing, not Forge's ascending numeric IDs.
     */
    public Collection<V> getValues() { return keys.keySet(); }
    @Override public String toString() { return "ForgeRegistry[" + name + "]"; }
}
