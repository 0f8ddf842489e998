/*
 * Renders WalkingSalmon with the vanilla salmon model and texture. m_7523_ adds extra motion after
 * the parent's rotations: a constant small sway, plus a sideways waddle and a small bob whose
 * strength follows horizontal speed.
 */
package com.melrora.client;

import com.melrora.entity.WalkingSalmon;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.SalmonModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class WalkingSalmonRenderer extends MobRenderer<WalkingSalmon, SalmonModel<WalkingSalmon>> {

    private static final ResourceLocation TEXTURE =
        new ResourceLocation("textures/entity/fish/salmon.png");

    public WalkingSalmonRenderer(EntityRendererProvider.Context context) {
        super(context, new SalmonModel<>(context.m_174023_(ModelLayers.f_171176_)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(WalkingSalmon entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7523_(WalkingSalmon entity, PoseStack poseStack,
                           float ageInTicks, float rotationYaw, float partialTicks) {
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTicks);

        // Speed factor based on current horizontal velocity.
        float speedFactor = Mth.m_14036_((float) entity.m_20184_().m_165924_() * 10.0F, 0.0F, 1.0F);
        // speedFactor clamps horizontal speed × 10 into 0..1, so 0.05 gives 0.5 and anything from
        // 0.1 up gives full strength.
        float animTime = ageInTicks * 0.9F;

        // Constant small yaw wiggle.
        float yaw = 5.59F * Mth.m_14031_(1.0200001F * ageInTicks);
        // The sway reaches about ±5.59 degrees and is applied even when the salmon stands still.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw));

        // Gentle side-to-side waddle while walking.
        float wave = speedFactor * 9.0F * Mth.m_14031_(animTime);
        // The waddle reaches up to 9 degrees at full speed and vanishes when speedFactor is 0.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(wave));

        // The bob takes the absolute value, so it only lifts, by up to 0.07 at full speed; the
        // -0.4 z shift is applied every frame regardless of speed.
        poseStack.m_85837_(0.0, speedFactor * 0.07 * Math.abs(Mth.m_14031_(animTime)), -0.4);
    }
}
