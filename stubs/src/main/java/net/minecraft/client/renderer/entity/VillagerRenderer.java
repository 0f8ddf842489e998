// Stand-in for net.minecraft.client.renderer.entity.VillagerRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public class VillagerRenderer extends MobRenderer<Villager, HierarchicalModel<Villager>> {
    /**
     * Adds no layers; Minecraft adds head, profession and held-item layers.
     */
    public VillagerRenderer(EntityRendererProvider.Context context) { super(context, new HierarchicalModel<>(context.m_174023_(ModelLayers.VILLAGER)), 0.5F); }

    @Override public ResourceLocation m_5478_(Villager entity) { return new ResourceLocation("textures/entity/villager/villager.png"); }
}
