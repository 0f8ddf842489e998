/*
 * Draws a second head over an iron golem's own, using villager geometry and whichever texture the
 * layer was built with. createLayer supplies the geometry, which is baked under LAYER and handed
 * in as root. On every frame the render method copies the golem head part's pivot and rotations
 * onto this head before drawing it, so the two move together. The two texture constants name the
 * game's plain and zombie villager skins for callers to pick from.
 */
package com.melrora.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

/** Draws a villager head, with the given villager texture, over the iron golem's head, following its rotation. */
public class VillagerHeadLayer extends RenderLayer<IronGolem, IronGolemModel<IronGolem>> {

    /**
     * The head geometry must be baked under this location, so that the root given to the
     * constructor has the head child it looks up.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(new ResourceLocation("melrora", "villager_head"), "main");
    public static final ResourceLocation VILLAGER_TEXTURE =
            new ResourceLocation("textures/entity/villager/villager.png");
    public static final ResourceLocation ZOMBIE_VILLAGER_TEXTURE =
            new ResourceLocation("textures/entity/zombie_villager/zombie_villager.png");

    private final ModelPart head;
    private final ResourceLocation texture;

    public VillagerHeadLayer(RenderLayerParent<IronGolem, IronGolemModel<IronGolem>> parent, ModelPart root,
                             ResourceLocation texture) {
        super(parent);
        // Throws if root has no head child, so root must come from createLayer's definition.
        this.head = root.m_171324_("head");
        this.texture = texture;
    }

    /** A villager head and nose (villager texture layout), grown round the golem's 8x10x8 head and nose, on its pivot. */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Growing by 0.5 adds half a pixel on each face: the 8-wide box spans x -4.5 to 4.5
        // instead of -4 to 4, so it sits just outside the golem's head rather than in its surface.
        CubeDeformation grow = new CubeDeformation(0.5F);
        // This pivot is only the baked default; each render overwrites it with the golem head's
        // pivot.
        mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, grow)
                .m_171514_(24, 0).m_171488_(-1.0F, -5.0F, -7.5F, 2.0F, 4.0F, 2.0F, grow),
                PartPose.m_171419_(0.0F, -7.0F, -2.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, IronGolem golem,
                        float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // m_20145_ is the check the living renderer uses to hide the body, so this head hides
        // along with it.
        if (golem.m_20145_()) return;
        // Layers run after the model has set up its pose for the frame, so the golem head already
        // holds this frame's angles.
        ModelPart golemHead = m_117386_().m_142109_().m_171324_("head");
        // Copying the pivot and all three rotations keeps the head on the golem's neck and turning
        // with its look; without it the head would stay at the baked pose.
        head.m_104227_(golemHead.f_104200_, golemHead.f_104201_, golemHead.f_104202_);
        head.f_104203_ = golemHead.f_104203_;
        head.f_104204_ = golemHead.f_104204_;
        head.f_104205_ = golemHead.f_104205_;
        // Drawn with the no-overlay value, so unlike the golem's body it does not tint red when
        // the golem is hurt.
        head.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110458_(texture)), packedLight, OverlayTexture.f_118083_);
    }
}
