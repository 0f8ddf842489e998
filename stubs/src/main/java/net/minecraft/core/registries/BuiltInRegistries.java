// Stand-in for net.minecraft.core.registries.BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.CatVariant;

public final class BuiltInRegistries {
    /**
     * Only cat variants here; the game's class holds every built-in registry.
     */
    public static final Registry<CatVariant> f_256754_ = catVariants();

    private static Registry<CatVariant> catVariants() {
        MappedRegistry<CatVariant> r = new MappedRegistry<>(Registries.CAT_VARIANT);
        for (String n : "tabby black red siamese british_shorthair calico persian ragdoll white jellie all_black".split(" "))
            r.register(ResourceKey.m_135785_(Registries.CAT_VARIANT, new ResourceLocation(n)),
                    new CatVariant(new ResourceLocation("textures/entity/cat/" + n + ".png")));
        return r;
    }
}
