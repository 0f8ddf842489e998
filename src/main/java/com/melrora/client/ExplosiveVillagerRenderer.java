/*
 * Makes an ExplosiveVillager swell and flash according to its swelling value. The scale hook runs
 * the base scaling and then stretches the model, and the overlay hook forwards to
 * getWhiteOverlayProgress. Other villagers keep the inherited behaviour.
 */
package com.melrora.client;

import com.melrora.entity.ExplosiveVillager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.npc.Villager;

/** Swells and flashes white while an ExplosiveVillager's fuse is burning, like a creeper. */
public class ExplosiveVillagerRenderer extends VillagerRenderer {

    public ExplosiveVillagerRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    protected void m_7546_(Villager entity, PoseStack poseStack, float partialTick) {
        super.m_7546_(entity, poseStack, partialTick);
        if (entity instanceof ExplosiveVillager ev) {
            float swelling = ev.getSwelling(partialTick);
            // Wobble uses the raw, unclamped swelling. It is multiplied into the width but divided
            // out of the height.
            float wobble = 1.0F + Mth.m_14031_(swelling * 100.0F) * swelling * 0.01F;
            swelling = Mth.m_14036_(swelling, 0.0F, 1.0F);
            // Squaring twice raises swelling to the fourth power. At 0.5 it becomes 0.0625, so the
            // width grows only 2.5% before wobble.
            swelling *= swelling;
            swelling *= swelling;
            float scaleXZ = (1.0F + swelling * 0.4F) * wobble;
            float scaleY = (1.0F + swelling * 0.1F) / wobble;
            poseStack.m_85841_(scaleXZ, scaleY, scaleXZ);
        }
    }

    protected float getWhiteOverlayProgress(Villager entity, float partialTick) {
        if (entity instanceof ExplosiveVillager ev) {
            float swelling = ev.getSwelling(partialTick);
            // The flash alternates every tenth of swelling. At 0.2 the integer is 2, which is
            // even, so the result is 0. At 0.35 it is 3, which is odd, so the result is at least
            // 0.5.
            return ((int) (swelling * 10.0F)) % 2 == 0 ? 0.0F : Mth.m_14036_(swelling, 0.5F, 1.0F);
        }
        return super.m_6931_(entity, partialTick);
    }

    @Override
    protected float m_6931_(Villager entity, float partialTick) {
        return getWhiteOverlayProgress(entity, partialTick);
    }
}
