/*
 * Builds and animates a six-part sheep mesh whose legs and head sit far from the origin and whose
 * body box is enlarged by a scale at draw time. createLayer produces either the plain mesh or the
 * inflated fur mesh from one layout. The constructor looks parts up by the names createLayer gives
 * them, so those strings must match. m_6839_ stores the head's vertical offset and pitch, m_6973_
 * copies that pitch onto the head together with yaw and leg swing, and m_7695_ draws the parts.
 */
package com.melrora.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.Sheep;

/**
 * Giant sheep model based on the vanilla sheep geometry, with the legs spread wide,
 * the head moved far forward and up, and the body scaled up when rendered.
 */
public class GiantSheepModel<T extends Sheep> extends EntityModel<T> {

    private static final float BODY = 96.0F;

    // Part sizes (pixels).
    private static final float LEG_HEIGHT = 12.0F;

    private static final float BODY_CENTER_Y = -36.0F;
    /**
     * Each leg sits 40 px out on both x and z, which gives an 80 px square footprint.
     */
    private static final float LEG_X = 40.0F;
    private static final float LEG_Z = 40.0F;

    // Head.
    private static final float HEAD_Y = -40.0F;
    private static final float HEAD_Z = -48.0F;
    /**
     * This is the most y the head can gain from m_29880_: a factor of 1 moves the pivot from -40
     * to 20, and 0.5 moves it to -10.
     */
    private static final float EAT_DROP = 60.0F;

    // Model-space scale applied to the body when rendering.
    private static final float SCALE_X = 12.0F;
    /**
     * The scale acts outside the body's own 90° x rotation, so it meets the rotated box at 8 wide,
     * 6 tall and 16 long: 8×12, 6×16 and 16×6 all give 96 px.
     */
    private static final float SCALE_Y = 16.0F;
    private static final float SCALE_Z = 6.0F;

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    /**
     * This holds the pitch from m_6839_ until m_6973_ applies it, so m_6973_ needs m_6839_ to have
     * run first for the same frame.
     */
    private float headXRot;

    public GiantSheepModel(ModelPart root) {
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
    }

    /**
     * When fur is true, the legs grow 0.5 px, the head becomes a shorter 6×6×6 box grown 0.6 px,
     * and the body gets a per-axis growth sized against the draw-time scale.
     */
    public static LayerDefinition createLayer(boolean fur) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // Legs: one shared box, placed at the four corners.
        CubeDeformation legGrow = fur ? new CubeDeformation(0.5F) : CubeDeformation.f_171458_;
        // One builder is reused for all four legs: a 4×12×4 box hanging from a pivot at y = 24 -
        // 12 = 12, so the feet reach y = 24.
        CubeListBuilder leg = CubeListBuilder.m_171558_()
            .m_171514_(0, 16)
            .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, LEG_HEIGHT, 4.0F, legGrow);
        root.m_171599_("right_hind_leg", leg,
            PartPose.m_171419_(-LEG_X, 24.0F - LEG_HEIGHT, LEG_Z));
        root.m_171599_("left_hind_leg", leg,
            PartPose.m_171419_(LEG_X, 24.0F - LEG_HEIGHT, LEG_Z));
        root.m_171599_("right_front_leg", leg,
            PartPose.m_171419_(-LEG_X, 24.0F - LEG_HEIGHT, -LEG_Z));
        root.m_171599_("left_front_leg", leg,
            PartPose.m_171419_(LEG_X, 24.0F - LEG_HEIGHT, -LEG_Z));

        // Head: the fur variant uses a smaller, inflated box.
        CubeListBuilder headBox = fur
            ? CubeListBuilder.m_171558_().m_171514_(0, 0)
            .m_171488_(-3.0F, -4.0F, -4.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.6F))
            : CubeListBuilder.m_171558_().m_171514_(0, 0)
            .m_171481_(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 8.0F);
        root.m_171599_("head", headBox, PartPose.m_171419_(0.0F, HEAD_Y, HEAD_Z));

        // Body: scaled up in m_7695_, so the fur growth is kept small.
        CubeDeformation bodyGrow = fur ? new CubeDeformation(0.083333336F, 0.16666667F, 0.0625F)
            : CubeDeformation.f_171458_;
        // The fur growth values divide out the scale along each rotated axis: 0.0833×12, 0.1667×6
        // and 0.0625×16 all equal 1, so the fur shell stands 1 px proud on every side.
        CubeListBuilder woolBody = CubeListBuilder.m_171558_()
            .m_171514_(28, 8)
            .m_171488_(-4.0F, -8.0F, -3.0F, 8.0F, 16.0F, 6.0F, bodyGrow);
        // A 90° turn about x lays the 16 px axis of the box along z, from front to back.
        root.m_171599_("body", woolBody,
            PartPose.m_171423_(0.0F, 0.0F, 0.0F, (float) Math.PI * 0.5F, 0.0F, 0.0F));

        // 64x32 texture, matching the vanilla sheep textures.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6839_(T sheep, float limbSwing, float limbSwingAmount, float partialTick) {
        super.m_6839_(sheep, limbSwing, limbSwingAmount, partialTick);
        // Eating lowers the head by up to 60 px.
        this.head.f_104201_ = HEAD_Y + sheep.m_29880_(partialTick) * EAT_DROP;
        this.headXRot = sheep.m_29882_(partialTick);
    }

    @Override
    public void m_6973_(T sheep, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        head.f_104203_ = headXRot;
        // Converts netHeadYaw from degrees to radians.
        head.f_104204_ = netHeadYaw * (float) (Math.PI / 180.0);
        // Diagonal legs share a phase: right hind and left front use the plain argument, the other
        // two add π, and the swing amplitude is 1.4 × limbSwingAmount.
        rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight,
                        int packedOverlay, float red, float green, float blue, float alpha) {
        // The head and legs are drawn before the translate and scale, so they keep their plain
        // pixel positions.
        head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        rightFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        // Offset the body, then scale it up.
        poseStack.m_85836_();
        // 2.25 units is 36 px at 16 px per unit, which raises the body above the legs.
        poseStack.m_252880_(0.0F, -2.25F, 0.0F);

        poseStack.m_85841_(SCALE_X, SCALE_Y, SCALE_Z);
        body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
