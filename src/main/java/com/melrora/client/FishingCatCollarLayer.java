/*
 * Draws a dye-tinted collar over the fishing cat. Each render reads the cat's collar colour and
 * stops when there is none or when the entity check returns true. Otherwise it hands the
 * caller-supplied collar model, the collar texture and the dye's three colour components to the
 * inherited helper along with the parent model.
 */
package com.melrora.client;

import com.melrora.entity.FishingCat;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public class FishingCatCollarLayer extends RenderLayer<FishingCat, FishingCatModel> {
    private static final ResourceLocation COLLAR =
            new ResourceLocation("textures/entity/cat/cat_collar.png");
    private final FishingCatModel collarModel;

    public FishingCatCollarLayer(RenderLayerParent<FishingCat, FishingCatModel> parent, FishingCatModel collarModel) {
        super(parent);
        this.collarModel = collarModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, FishingCat entity,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        DyeColor dye = entity.getCollarColor();
        if (dye == null || entity.m_20145_()) return;
        // The first three components become the red, green and blue tint of the collar.
        float[] rgb = dye.m_41068_();
        m_117359_(m_117386_(), collarModel, COLLAR, poseStack, buffer, packedLight, entity,
                limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTick,
                rgb[0], rgb[1], rgb[2]);
    }
}
