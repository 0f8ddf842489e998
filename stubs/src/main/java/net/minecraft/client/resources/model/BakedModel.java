// Stand-in for net.minecraft.client.resources.model.BakedModel.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record BakedModel(ResourceLocation location, boolean isCustomRenderer) {}
