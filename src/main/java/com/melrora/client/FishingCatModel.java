/*
 * Poses a cat-shaped model from fixed per-part positions each frame and draws the whole tree from
 * root in one call. The constructor caches eight named parts taken from root. The animation method
 * rewrites their positions and angles from walk speed, age in ticks, head angles and whether the
 * cat is fishing. The render method then draws root with the caller's light, overlay and colour
 * values.
 */
package com.melrora.client;

import com.melrora.entity.FishingCat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

/**
 * Cat model built on the vanilla cat geometry, with fixed part poses. Both front paws
 * are raised further while fishing.
 */
public class FishingCatModel extends EntityModel<FishingCat> {

    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart tail1;
    private final ModelPart tail2;
    private final ModelPart leftHindLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;

    /**
     * Each field holds what root returns for that name; all eight are read once here and reused on
     * every frame.
     */
    public FishingCatModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.tail1 = root.m_171324_("tail1");
        this.tail2 = root.m_171324_("tail2");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
    }

    @Override
    public void m_6973_(FishingCat cat, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part gets constant positions and angles on each call, so nothing from an earlier
        // frame carries into this pose.
        body.m_104227_(0.0F, 1.0F, 0.0F);
        body.f_104203_ = 0.0F;
        body.f_104204_ = 0.0F;
        body.f_104205_ = 0.0F;

        head.m_104227_(0.0F, 3.0F, -4.5F);
        // 0.017453292 is pi/180, turning degrees into radians, so a 30 degree pitch becomes about
        // 0.524.
        head.f_104203_ = headPitch * 0.017453292F;
        head.f_104204_ = Mth.m_14036_(netHeadYaw, -60.0F, 60.0F) * 0.017453292F;
        head.f_104205_ = 0.0F;

        // walkPhase is scaled by limbSwingAmount, so it is 0 while the cat stands still; the hind
        // legs take it with opposite signs so they swing against each other.
        float walkPhase = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

        leftHindLeg.m_104227_(1.1F, 18.0F, -7.0F);
        rightHindLeg.m_104227_(-1.1F, 18.0F, -7.0F);
        leftHindLeg.f_104203_ = walkPhase;
        rightHindLeg.f_104203_ = -walkPhase;
        leftHindLeg.f_104204_ = 0.0F;
        rightHindLeg.f_104204_ = 0.0F;

        // Both paws up while fishing, with a slow bob; otherwise resting.
        float pawPitch = cat.isFishing()
            ? (-1.3F + Mth.m_14031_(ageInTicks * 0.05F) * 0.04F)
            : -1.0F;
        // While fishing, pawPitch sits 0.3 past the resting -1.0, offset by 0.04 times
        // Mth.m_14031_ of ageInTicks*0.05; the left and right paws mirror each other in x and in
        // the 0.25 roll.
        leftFrontLeg.m_104227_(3.0F, 7.0F, -6.0F);
        rightFrontLeg.m_104227_(-3.0F, 7.0F, -6.0F);
        leftFrontLeg.f_104203_ = pawPitch;
        rightFrontLeg.f_104203_ = pawPitch;
        leftFrontLeg.f_104205_ = 0.25F;
        rightFrontLeg.f_104205_ = -0.25F;

        // Gentle tail sway.
        float tailSway = Mth.m_14031_(ageInTicks * 0.1F) * 0.15F;
        tail1.m_104227_(0.0F, 14.0F, -1.5F);
        tail1.f_104203_ = 0.5F;
        tail1.f_104204_ = tailSway;
        // Both tail segments use the same tailSway, so they sway together.
        tail2.m_104227_(0.0F, 21.0F, 2.3F);
        tail2.f_104203_ = 2.6F;
        tail2.f_104204_ = tailSway;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight,
                        int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
