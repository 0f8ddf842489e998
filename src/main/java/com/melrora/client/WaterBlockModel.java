/*
 * Entity model for LivingWaterBlock: one 16-pixel cube with no animation, drawn in the colour and
 * alpha that the caller passes in.
 */
package com.melrora.client;

import com.melrora.entity.LivingWaterBlock;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/** One block-sized cube standing on the ground. */
public class WaterBlockModel extends EntityModel<LivingWaterBlock> {

    private final ModelPart body;

    public WaterBlockModel(ModelPart root) {
        // The root must come from createBodyLayer, or the body lookup fails.
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // In entity model space y points down and y = 24 is the ground, so y from 8 to 24 puts the
        // base at the feet and the top one block up, while x and z from -8 to 8 centre it.
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-8.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // A 16x16x16 box unwraps to 2*(16+16) = 64 pixels wide and 16+16 = 32 tall, which is this
        // sheet's size.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(LivingWaterBlock entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        // Colour and alpha pass straight through, so any tint or transparency is set by the
        // caller.
        body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
