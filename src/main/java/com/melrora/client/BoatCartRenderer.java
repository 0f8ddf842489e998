/*
 * Draws a boat model and a minecart model on the same pose so they move as one entity. Position
 * and rotation come from partialTick, and when a rail point is found the pose is moved onto it and
 * pitched along it. The paddles only swing while the cart floats and moves, and a water-mask part
 * is drawn only in that floating case. Both the constructor and the render method look up model
 * parts by name, so those names must exist in the baked layers.
 */
package com.melrora.client;

import com.melrora.entity.BoatCart;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/**
 * Renders a boat with animated paddles together with a minecart body in one pass,
 * following rails the way a minecart does and masking water inside the hull while floating.
 */
public class BoatCartRenderer extends EntityRenderer<BoatCart> {

    public static final ModelLayerLocation BOAT_LAYER = new ModelLayerLocation(
            new ResourceLocation("melrora", "boat_cart_boat"), "main");
    public static final ModelLayerLocation CART_LAYER = new ModelLayerLocation(
            new ResourceLocation("melrora", "boat_cart_cart"), "main");

    private static final ResourceLocation BOAT_TEXTURE =
            new ResourceLocation("textures/entity/boat/oak.png");
    private static final ResourceLocation CART_TEXTURE =
            new ResourceLocation("textures/entity/minecart.png");

    /**
     * Only these named children are drawn in the main pass. water_patch is left out so it can be
     * drawn on its own with a different render type.
     */
    private static final String[] BOAT_PARTS = {"bottom", "front", "right", "left", "left_paddle", "right_paddle"};
    private static final String[] CART_PARTS = {"bottom", "end", "left_side", "right_side"};

    private final ModelPart boatRoot;
    private final ModelPart cartRoot;
    private final ModelPart leftPaddle;
    private final ModelPart rightPaddle;
    private final ModelPart waterPatch;

    public BoatCartRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.f_114477_ = 0.7F;
        this.boatRoot = ctx.m_174023_(BOAT_LAYER);
        this.cartRoot = ctx.m_174023_(CART_LAYER);
        this.leftPaddle = boatRoot.m_171324_("left_paddle");
        this.rightPaddle = boatRoot.m_171324_("right_paddle");
        // The paddles are cached because they are posed before each draw. The water patch is
        // cached because it is drawn separately from the boat parts.
        this.waterPatch = boatRoot.m_171324_("water_patch");
    }

    @Override
    public void m_7392_(BoatCart cart, float yRot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
        super.m_7392_(cart, yRot, partialTick, poseStack, buffer, light);
        // The matching pop happens at the end of the method, so every transform below stays local
        // to this entity.
        poseStack.m_85836_();

        // Values between ticks are taken from partialTick, a stored f_ field and a current getter,
        // so the rail probes below use the drawn position, not the last tick's.
        double x = Mth.m_14139_(partialTick, cart.f_19790_, cart.m_20185_());
        double y = Mth.m_14139_(partialTick, cart.f_19791_, cart.m_20186_());
        double z = Mth.m_14139_(partialTick, cart.f_19792_, cart.m_20189_());
        float renderYRot = Mth.m_14189_(partialTick, cart.f_19859_, cart.m_146908_());
        float renderXRot = Mth.m_14179_(partialTick, cart.f_19860_, cart.m_146909_());

        // When railAt is null the pose keeps the values computed above. Otherwise points are
        // probed 0.3 ahead and 0.3 behind, and a missing probe falls back to railAt. The model is
        // then moved onto railAt, at the average height of the two probes.
        Vec3 railAt = cart.m_38179_(x, y, z);
        if (railAt != null) {
            Vec3 ahead = cart.m_38096_(x, y, z, 0.3);
            Vec3 behind = cart.m_38096_(x, y, z, -0.3);
            if (ahead == null) ahead = railAt;
            if (behind == null) behind = railAt;
            poseStack.m_85837_(railAt.f_82479_ - x, (ahead.f_82480_ + behind.f_82480_) / 2.0 - y, railAt.f_82481_ - z);
            Vec3 dir = behind.m_82520_(-ahead.f_82479_, -ahead.f_82480_, -ahead.f_82481_);
            // A zero-length dir, for example when both probes fell back to railAt, skips the
            // normalize and leaves the rotation unchanged.
            if (dir.m_82553_() != 0.0) {
                dir = dir.m_82541_();
                float railYRot = (float) (Math.atan2(dir.f_82481_, dir.f_82479_) * 180.0 / Math.PI);
                renderXRot = (float) (Math.atan(dir.f_82480_) * 73.0);
                // If the wrapped gap between the cart's yaw and the rail heading is over 90°, the
                // cart faces against dir, so the pitch is negated to tilt the same way.
                if (Math.abs(Mth.m_14177_(renderYRot - railYRot)) > 90.0F) {
                    renderXRot = -renderXRot;
                }
            }
        }

        poseStack.m_85837_(0.0, 0.375, 0.0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - renderYRot));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(-renderXRot));

        // The hurt rocking is applied only while hurtTime is positive. hurtDir is clamped at zero,
        // so it never turns negative.
        float hurtTime = cart.m_38176_() - partialTick;
        float hurtDir = Math.max(cart.m_38169_() - partialTick, 0.0F);
        if (hurtTime > 0.0F) {
            poseStack.m_252781_(Axis.f_252529_.m_252977_(
                    Mth.m_14031_(hurtTime) * hurtTime * hurtDir / 10.0F * cart.m_38177_()));
        }
        // Scaling by (-1,-1,1) and then turning 180° about Y leaves x as it is and negates y and
        // z.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));

        double dx = cart.m_20185_() - cart.f_19790_;
        double dz = cart.m_20189_() - cart.f_19792_;
        // A squared horizontal step over 0.0004 means moving more than 0.02 blocks in a tick.
        // Below that, or when not floating, stroke is 0 and the paddles hold a fixed pose.
        boolean rowing = cart.isFloating() && (dx * dx + dz * dz) > 0.0004;
        float stroke = rowing ? (cart.f_19797_ + partialTick) * 0.6F : 0.0F;
        animatePaddle(leftPaddle, stroke, false);
        animatePaddle(rightPaddle, stroke, true);

        VertexConsumer vcBoat = buffer.m_6299_(RenderType.m_110458_(BOAT_TEXTURE));
        for (String part : BOAT_PARTS) {
            boatRoot.m_171324_(part).m_104306_(poseStack, vcBoat, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        // Each texture has its own vertex consumer, so the cart parts share the boat's pose but
        // use the minecart texture.
        VertexConsumer vcCart = buffer.m_6299_(RenderType.m_110458_(CART_TEXTURE));
        for (String part : CART_PARTS) {
            cartRoot.m_171324_(part).m_104306_(poseStack, vcCart, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        if (cart.isFloating() && !cart.m_5842_()) {
            VertexConsumer vcMask = buffer.m_6299_(RenderType.m_110478_());
            waterPatch.m_104306_(poseStack, vcMask, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        poseStack.m_85849_();
    }

    /**
     * The first rotation is bounded by -π/3 and -π/12 (-60° to -15°), and the second by ±π/4
     * (±45°), using an input shifted by one from the first. The right paddle's second rotation is
     * π minus the left one, which mirrors it.
     */
    private static void animatePaddle(ModelPart paddle, float timeInTicks, boolean rightSide) {
        paddle.f_104203_ = Mth.m_144920_(-1.0471976F, -0.2617994F,
                (Mth.m_14031_(-timeInTicks) + 1.0F) / 2.0F);
        paddle.f_104204_ = Mth.m_144920_(-0.7853982F, 0.7853982F,
                (Mth.m_14031_(-timeInTicks + 1.0F) + 1.0F) / 2.0F);
        if (rightSide) {
            paddle.f_104204_ = (float) Math.PI - paddle.f_104204_;
        }
    }

    @Override
    public ResourceLocation m_5478_(BoatCart cart) {
        return CART_TEXTURE;
    }
}
