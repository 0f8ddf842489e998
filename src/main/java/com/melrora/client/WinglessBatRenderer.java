/*
 * Draws bats with the wingless model: the constructor bakes its parts from a vanilla model layer,
 * every bat shares one texture, and the pose is halved in size and lowered.
 */
package com.melrora.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ambient.Bat;

/**
 * Renders a bat with the wingless model, at half size and lowered.
 */
public class WinglessBatRenderer extends MobRenderer<Bat, WinglessBatModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/bat.png");

    public WinglessBatRenderer(EntityRendererProvider.Context context) {
        // The 0.25 passed to the mob renderer is the shadow radius.
        super(context, new WinglessBatModel(context.m_174023_(ModelLayers.f_171265_)), 0.25f);
    }

    @Override
    public ResourceLocation m_5478_(Bat bat) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(Bat bat, PoseStack pose, float partialTicks) {
        // Render at half size.
        pose.m_85841_(0.5f, 0.5f, 0.5f);
    }

    @Override
    protected void m_7523_(Bat bat, PoseStack pose, float ageInTicks,
                         float rotationYaw, float partialTicks) {
        // Lower the model before the usual rotations.
        pose.m_85837_(0.0, -0.058, 0.0);
        // Because the rotation setup runs before the half-size scale, the -0.058 offset is in
        // unscaled block units along the unrotated vertical axis.
        super.m_7523_(bat, pose, ageInTicks, rotationYaw, partialTicks);
    }
}
