// Stand-in for net.minecraft.client.resources.model.ModelManager.
package net.minecraft.client.resources.model;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    public static final Set<ResourceLocation> ADDITIONAL = new LinkedHashSet<>();

    public BakedModel getModel(ResourceLocation id) {
        boolean found = ADDITIONAL.contains(id) && getClass().getResource("/assets/" + id.getNamespace() + "/models/" + id.getPath() + ".json") != null;
        return new BakedModel(found ? id : new ResourceLocation("builtin/missing"), false);
    }
}
