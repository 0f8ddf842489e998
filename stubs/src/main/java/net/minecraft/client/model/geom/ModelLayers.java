// Stand-in for net.minecraft.client.model.geom.ModelLayers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171141_ = main("elytra"), f_171176_ = main("salmon"), f_171265_ = main("bat"),
            f_171266_ = main("bed_foot"), f_171267_ = main("bed_head"), f_171272_ = main("cat"),
            f_171273_ = new ModelLayerLocation(new ResourceLocation("cat"), "collar"), CHICKEN = main("chicken"),
            ENDERMAN = main("enderman"), IRON_GOLEM = main("iron_golem"), VILLAGER = main("villager"), PLAYER = main("player");

    /**
     * Unlike the game's, no set records these, so duplicates go unchecked.
     */
    private static ModelLayerLocation main(String model) { return new ModelLayerLocation(new ResourceLocation(model), "main"); }
}
