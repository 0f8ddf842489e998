/*
 * Draws a tinted fur shell over a GiantSheep using its own GiantSheepModel and the vanilla sheep
 * fur texture. m_6494_ returns early when either of the two sheep flags at its top is set.
 * Otherwise it picks an RGB tint, either a blend between two dye colours or one fixed colour. It
 * then passes the parent model from m_117386_, the fur model, the texture and the tint to
 * m_117359_.
 */
package com.melrora.client;

import com.melrora.entity.GiantSheep;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.DyeColor;

public class GiantSheepFurLayer extends RenderLayer<GiantSheep, GiantSheepModel<GiantSheep>> {

    private static final ResourceLocation FUR =
        new ResourceLocation("textures/entity/sheep/sheep_fur.png");

    private final GiantSheepModel<GiantSheep> furModel;

    public GiantSheepFurLayer(RenderLayerParent<GiantSheep, GiantSheepModel<GiantSheep>> parent,
                              GiantSheepModel<GiantSheep> furModel) {
        super(parent);
        this.furModel = furModel;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                        GiantSheep sheep, float limbSwing, float limbSwingAmount,
                        float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (sheep.m_29875_() || sheep.m_20145_()) {
            return;
        }

        float r;
        float g;
        float b;
        // The colour cycling applies only when m_8077_ is true and the name is exactly "jeb_"; any
        // other name uses the sheep's own colour.
        if (sheep.m_8077_() && "jeb_".equals(sheep.m_7755_().getString())) {
            // The colour index steps once every 25 ticks, shifted by m_19879_ so sheep are out of
            // phase; for example f_19797_ = 60 and m_19879_ = 3 give 60 / 25 + 3 = 5.
            int cycle = sheep.f_19797_ / 25 + sheep.m_19879_();
            int colorCount = DyeColor.values().length;
            // This is the fraction through the current 25-tick step, from 0 up to just under 1;
            // tick 60 with partialTick 0.5 gives (10 + 0.5) / 25 = 0.42.
            float t = (sheep.f_19797_ % 25 + partialTick) / 25.0F;
            float[] from = Sheep.m_29829_(DyeColor.m_41053_(cycle % colorCount));
            // Both indices are taken modulo the dye count, so the last colour blends back into the
            // first.
            float[] to = Sheep.m_29829_(DyeColor.m_41053_((cycle + 1) % colorCount));
            // Each channel blends linearly from the current colour to the next; at t = 0.42 it is
            // 58% from and 42% to.
            r = from[0] * (1.0F - t) + to[0] * t;
            g = from[1] * (1.0F - t) + to[1] * t;
            b = from[2] * (1.0F - t) + to[2] * t;
        } else {
            // Without the name match, the tint is the single colour returned for the sheep's
            // m_29874_ value, with no blending over time.
            float[] color = Sheep.m_29829_(sheep.m_29874_());
            r = color[0];
            g = color[1];
            b = color[2];
        }

        m_117359_(m_117386_(), furModel, FUR, poseStack, bufferSource, packedLight, sheep,
            limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTick, r, g, b);
    }
}
