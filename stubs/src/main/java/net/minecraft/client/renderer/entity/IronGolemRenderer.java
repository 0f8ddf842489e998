// Stand-in for net.minecraft.client.renderer.entity.IronGolemRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemRenderer extends MobRenderer<IronGolem, IronGolemModel<IronGolem>> {
    /**
     * Lacks the game's crack and flower layers.
     */
    public IronGolemRenderer(EntityRendererProvider.Context context) { super(context, new IronGolemModel<>(context.m_174023_(ModelLayers.IRON_GOLEM)), 0.7F); }

    @Override public ResourceLocation m_5478_(IronGolem entity) { return new ResourceLocation("textures/entity/iron_golem/iron_golem.png"); }
}
