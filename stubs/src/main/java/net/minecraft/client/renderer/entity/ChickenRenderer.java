// Stand-in for net.minecraft.client.renderer.entity.ChickenRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

public class ChickenRenderer extends MobRenderer<Chicken, HierarchicalModel<Chicken>> {
    /**
     * Uses a plain HierarchicalModel, not the game's ChickenModel.
     */
    public ChickenRenderer(EntityRendererProvider.Context context) { super(context, new HierarchicalModel<>(context.m_174023_(ModelLayers.CHICKEN)), 0.3F); }

    @Override public ResourceLocation m_5478_(Chicken entity) { return new ResourceLocation("textures/entity/chicken.png"); }
}
