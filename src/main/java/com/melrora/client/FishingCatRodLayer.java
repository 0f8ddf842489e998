package com.melrora.client;

import com.melrora.entity.FishingCat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Renders a fishing rod held in front of the cat, lifted a little while it is fishing.
 */
public class FishingCatRodLayer extends RenderLayer<FishingCat, FishingCatModel> {

    private static final ItemStack ROD = new ItemStack(Items.f_42523_);

    private final ItemRenderer itemRenderer;

    public FishingCatRodLayer(RenderLayerParent<FishingCat, FishingCatModel> parent,
                              ItemRenderer itemRenderer) {
        super(parent);
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, FishingCat cat,
                        float limbSwing, float limbSwingAmount, float partialTick,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        if (cat.m_20145_()) {
            return;
        }

        poseStack.m_85836_();
        // Move in front of the cat, and lift while fishing.
        float lift = cat.isFishing() ? 1.5F : 0.0F;
        poseStack.m_252880_(0.0F, (12.0F - lift) / 16.0F, -0.875F);
        // Flip the item render orientation to match the held-rod convention.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252880_(0.0F, 0.5F, -0.5F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
        // Scale the rod up slightly.
        poseStack.m_85841_(1.1F, 1.1F, 1.1F);
        itemRenderer.m_269491_(cat, ROD, ItemDisplayContext.FIXED, false, poseStack,
            buffer, cat.m_9236_(), packedLight, OverlayTexture.f_118083_, cat.m_19879_());
        poseStack.m_85849_();
    }
}
