/*
 * Draws the explosive lighter item from a separate baked base model. While the stack is lit, it
 * works out a swell value from the FuseStart tag and the world time. That value drives a flashing
 * white overlay in every display context, and it stretches the model only in the four hand
 * contexts.
 */
package com.melrora.client;

import com.melrora.item.ExplosiveLighterItem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Renders the explosive lighter with its base model; while lit it flashes white
 * and, when held, swells like a creeper about to explode. */
public class ExplosiveLighterRenderer extends BlockEntityWithoutLevelRenderer {

    public static final ResourceLocation BASE_MODEL =
            new ResourceLocation("melrora", "item/explosive_lighter_base");

    public ExplosiveLighterRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack,
                          MultiBufferSource buffer, int light, int overlay) {
        Minecraft mc = Minecraft.m_91087_();
        BakedModel base = mc.m_91304_().getModel(BASE_MODEL);

        // The swell stays 0 when there is no level or the stack is not lit. Otherwise it is
        // elapsed/(FUSE_TICKS-2), clamped so it can go a little past 1. If FUSE_TICKS were 30,
        // elapsed 14 would give 0.5 and the cap would be 30/28, about 1.07.
        float swell = 0.0F;
        if (mc.f_91073_ != null && ExplosiveLighterItem.isLit(stack)) {
            long fuseStart = stack.m_41783_().m_128454_("FuseStart");
            float elapsed = (float) (mc.f_91073_.m_46467_() - fuseStart) + mc.m_91296_();
            swell = Mth.m_14036_(elapsed / (ExplosiveLighterItem.FUSE_TICKS - 2.0F), 0.0F,
                    ExplosiveLighterItem.FUSE_TICKS / (ExplosiveLighterItem.FUSE_TICKS - 2.0F));
        }

        poseStack.m_85836_();
        // The model is centred before scaling, so it swells about its middle and not its corner.
        poseStack.m_252880_(0.5F, 0.5F, 0.5F);

        // White flash and swelling follow the same curves as a creeper's fuse.
        int overlayToUse = overlay;
        if (swell > 0.0F) {
            // The flash turns on for odd tenths of swell. For example, 0.34 gives tenth 3 and
            // white 0.5, while 0.25 gives tenth 2 and no flash.
            float white = ((int) (swell * 10.0F)) % 2 == 0 ? 0.0F : Mth.m_14036_(swell, 0.5F, 1.0F);
            overlayToUse = OverlayTexture.m_118093_(OverlayTexture.m_118088_(white), OverlayTexture.m_118096_(false));

            // Only held items swell; in other display contexts the lighter just flashes.
            if (isHeld(context)) {
                float wobble = 1.0F + Mth.m_14031_(swell * 100.0F) * swell * 0.01F;
                // Raising the clamped swell to the fourth power keeps the growth small until late.
                // At swell 1, XZ is 1.4×wobble and Y is 1.1/wobble.
                float growth = Mth.m_14036_(swell, 0.0F, 1.0F);
                growth *= growth;
                growth *= growth;
                float scaleXZ = (1.0F + growth * 0.4F) * wobble;
                float scaleY = (1.0F + growth * 0.1F) / wobble;
                poseStack.m_85841_(scaleXZ, scaleY, scaleXZ);
            }
        }

        boolean leftHand = context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                || context == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
        mc.m_91291_().m_115143_(stack, context, leftHand, poseStack, buffer, light, overlayToUse, base);

        // The pop undoes the centring and any swell scale before the next item is drawn.
        poseStack.m_85849_();
    }

    private static boolean isHeld(ItemDisplayContext context) {
        return context == ItemDisplayContext.FIRST_PERSON_LEFT_HAND
                || context == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND
                || context == ItemDisplayContext.THIRD_PERSON_LEFT_HAND
                || context == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
    }
}
