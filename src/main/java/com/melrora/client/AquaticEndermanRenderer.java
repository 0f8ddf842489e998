/*
 * Renders the aquatic enderman with the base enderman renderer, then tips the whole model forward
 * about a point 1.45 blocks up when the entity reports a positive swim tilt. The overridden
 * rotation hook only forwards to setupRotations, which runs the inherited rotations first and then
 * adds the tilt on top.
 */
package com.melrora.client;

import com.melrora.entity.AquaticEnderman;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.monster.EnderMan;

/** Tilts a swimming aquatic enderman forward according to its swim tilt. */
public class AquaticEndermanRenderer extends EndermanRenderer {

    public AquaticEndermanRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    protected void setupRotations(EnderMan entity, PoseStack poseStack, float bob, float yRot, float partialTick) {
        super.m_7523_(entity, poseStack, bob, yRot, partialTick);
        if (entity instanceof AquaticEnderman aq) {
            float tilt = aq.getSwimTilt(partialTick);
            // A zero tilt skips the pivot entirely, so the model keeps the base pose. At tilt 0.5
            // the angle is -70 × 0.5 = -35 degrees.
            if (tilt > 0.0F) {
                // Rotate around a pivot 1.45 blocks up
                poseStack.m_252880_(0.0F, 1.45F, 0.0F);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-70.0F * tilt));
                poseStack.m_252880_(0.0F, -1.45F, 0.0F);
            }
        }
    }

    @Override
    protected void m_7523_(EnderMan entity, PoseStack poseStack, float bob, float yRot, float partialTick) {
        setupRotations(entity, poseStack, bob, yRot, partialTick);
    }
}
