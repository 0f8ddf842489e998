// Stand-in for net.minecraft.network.syncher.EntityDataAccessor.
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {}
