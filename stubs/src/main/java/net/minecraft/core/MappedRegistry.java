// Stand-in for net.minecraft.core.MappedRegistry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    /**
     * A repeated id replaces the earlier entry; Minecraft rejects duplicate keys.
     */
    public Holder.Reference<T> register(ResourceKey<T> k, T value) { var r = new Holder.Reference<>(k, value); byId.put(k.location(), r); return r; }
    @Override public T m_7745_(ResourceLocation id) { return Optional.ofNullable(byId.get(id)).map(Holder::value).orElse(null); }
    @Override public ResourceLocation m_7981_(T value) { return byId.keySet().stream().filter(id -> m_7745_(id) == value).findFirst().orElse(null); }
    /**
     * Missing keys throw NoSuchElementException, not Minecraft's IllegalStateException.
     */
    @Override public Holder.Reference<T> m_246971_(ResourceKey<T> k) { return Optional.ofNullable(byId.get(k.location())).orElseThrow(); }
    @Override public ResourceKey<? extends Registry<T>> key() { return key; }
}
