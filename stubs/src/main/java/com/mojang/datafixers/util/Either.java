// Stand-in for com.mojang.datafixers.util.Either.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Allows both or neither side to be set, unlike the library.
 */
public record Either<L, R>(Optional<L> left, Optional<R> right) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(Optional.of(value), Optional.empty()); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(Optional.empty(), Optional.of(value)); }

    public Either<L, R> ifLeft(Consumer<? super L> c) { left.ifPresent(c); return this; }
}
