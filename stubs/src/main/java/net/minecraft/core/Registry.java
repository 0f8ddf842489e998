// Stand-in for net.minecraft.core.Registry.
package net.minecraft.core;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    @Nullable T m_7745_(@Nullable ResourceLocation id);
    @Nullable ResourceLocation m_7981_(T value);
    Holder.Reference<T> m_246971_(ResourceKey<T> key);
    default T m_123013_(ResourceKey<T> key) { return m_246971_(key).value(); }
    ResourceKey<? extends Registry<T>> key();
}
