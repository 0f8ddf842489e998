// Stand-in for net.minecraft.core.Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> extends java.util.function.Supplier<T> {
    T value();
    @Override default T get() { return value(); }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
