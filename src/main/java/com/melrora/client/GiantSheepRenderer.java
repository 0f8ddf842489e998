/*
 * Renders GiantSheep with the vanilla sheep texture and a 3.0 shadow radius. The main
 * GiantSheepModel is baked from LAYER, and a second model baked from FUR_LAYER goes to
 * GiantSheepFurLayer. Both locations share the melrora:giant_sheep id and differ only by layer
 * name.
 */
package com.melrora.client;

import com.melrora.entity.GiantSheep;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantSheepRenderer extends MobRenderer<GiantSheep, GiantSheepModel<GiantSheep>> {

    public static final ModelLayerLocation LAYER =
        new ModelLayerLocation(new ResourceLocation("melrora", "giant_sheep"), "main");
    public static final ModelLayerLocation FUR_LAYER =
        new ModelLayerLocation(new ResourceLocation("melrora", "giant_sheep"), "fur");

    private static final ResourceLocation TEXTURE =
        new ResourceLocation("textures/entity/sheep/sheep.png");

    public GiantSheepRenderer(EntityRendererProvider.Context context) {
        super(context, new GiantSheepModel<>(context.m_174023_(LAYER)), 3.0F);
        // The fur model is a separate instance, so its parts are posed independently of the main
        // model's parts.
        m_115326_(new GiantSheepFurLayer(this, new GiantSheepModel<>(context.m_174023_(FUR_LAYER))));
    }

    @Override
    public ResourceLocation m_5478_(GiantSheep entity) {
        return TEXTURE;
    }
}
