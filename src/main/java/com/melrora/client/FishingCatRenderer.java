/*
 * Renders the FishingCat mob with a FishingCatModel and a 0.4 shadow radius. A collar layer is
 * drawn with a second FishingCatModel baked from a different model layer, and a rod layer is added
 * as well. The texture is taken from the cat's variant, and the whole pose is shrunk to 80%.
 */
package com.melrora.client;

import com.melrora.entity.FishingCat;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FishingCatRenderer extends MobRenderer<FishingCat, FishingCatModel> {

    public FishingCatRenderer(EntityRendererProvider.Context context) {
        super(context, new FishingCatModel(context.m_174023_(ModelLayers.f_171272_)), 0.4F);
        m_115326_(new FishingCatCollarLayer(this, new FishingCatModel(context.m_174023_(ModelLayers.f_171273_))));
        m_115326_(new FishingCatRodLayer(this, context.m_174025_()));
    }

    @Override
    public ResourceLocation m_5478_(FishingCat cat) {
        return cat.getVariant().f_218151_();
    }

    @Override
    protected void m_7546_(FishingCat cat, PoseStack poseStack, float partialTick) {
        // The same 0.8 factor is used on all three axes, so the model keeps its proportions and
        // only its overall size changes.
        poseStack.m_85841_(0.8F, 0.8F, 0.8F);
    }
}
