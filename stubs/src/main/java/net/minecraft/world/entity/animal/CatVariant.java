// Stand-in for net.minecraft.world.entity.animal.CatVariant.
package net.minecraft.world.entity.animal;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public record CatVariant(ResourceLocation f_218151_) {
    public static final ResourceKey<CatVariant> f_218141_ = ResourceKey.m_135785_(Registries.CAT_VARIANT, new ResourceLocation("black"));
}
