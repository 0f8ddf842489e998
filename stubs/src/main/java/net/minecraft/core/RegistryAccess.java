// Stand-in for net.minecraft.core.RegistryAccess.
package net.minecraft.core;

import java.util.Arrays;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    @SuppressWarnings("unchecked")
    static RegistryAccess of(Registry<?>... registries) {
        return new RegistryAccess() {
            @Override public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                // Unknown keys throw NoSuchElementException; Minecraft throws
                // IllegalStateException.
                return (Registry<E>) Arrays.stream(registries).filter(r -> r.key().equals(key)).findFirst().orElseThrow();
            }
        };
    }
}
