// Stand-in for net.minecraft.client.renderer.entity.EndermanRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.EnderMan;

public class EndermanRenderer extends MobRenderer<EnderMan, HierarchicalModel<EnderMan>> {
    /**
     * Plain model, without the game's eye and carried-block layers.
     */
    public EndermanRenderer(EntityRendererProvider.Context context) { super(context, new HierarchicalModel<>(context.m_174023_(ModelLayers.ENDERMAN)), 0.5F); }

    @Override public ResourceLocation m_5478_(EnderMan entity) { return new ResourceLocation("textures/entity/enderman/enderman.png"); }
}
