// Stand-in for net.minecraft.network.syncher.EntityDataSerializers.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.animal.CatVariant;

public final class EntityDataSerializers {
    /**
     * Empty placeholders here that encode nothing.
     */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<CatVariant> f_238114_ = new EntityDataSerializer<>();
}
