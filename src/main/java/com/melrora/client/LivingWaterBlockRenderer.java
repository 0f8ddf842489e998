/*
 * Draws LivingWaterBlock as a WaterBlockModel with a mod texture. It uses no shadow, returns false
 * from m_6512_ for every entity, and uses a translucent render type built from that texture.
 */
package com.melrora.client;

import com.melrora.entity.LivingWaterBlock;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class LivingWaterBlockRenderer extends LivingEntityRenderer<LivingWaterBlock, WaterBlockModel> {

    public static final ModelLayerLocation LAYER =
        new ModelLayerLocation(new ResourceLocation("melrora", "living_water_block"), "main");

    private static final ResourceLocation TEXTURE =
        new ResourceLocation("melrora", "textures/entity/living_water_block.png");

    public LivingWaterBlockRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0 means no ground shadow is cast.
        super(context, new WaterBlockModel(context.m_174023_(LAYER)), 0.0F);
    }

    @Override
    public ResourceLocation m_5478_(LivingWaterBlock entity) {
        return TEXTURE;
    }

    @Override
    protected boolean m_6512_(LivingWaterBlock entity) {
        return false;
    }

    /**
     * The render type never depends on the visibility, translucency or glow flags. It is never
     * null here, so the model is never skipped at this step.
     */
    @Override
    @Nullable
    protected RenderType m_7225_(LivingWaterBlock entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Translucent render type; alpha comes from the texture itself.
        return RenderType.m_110473_(TEXTURE);
    }
}
