/*
 * Draws wings on any living entity whose chest-slot item is a BatWingsItem, using a wing model
 * built once from the elytra model layer and the mod's bat wing texture. Each render call checks
 * the slot, shifts the pose, syncs and animates the wing model from the entity, and draws it. It
 * then restores the pose.
 */
package com.melrora.client;

import com.melrora.item.BatWingsItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ElytraModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Renders bat wings on anything wearing a BatWingsItem in the chest slot,
 * using vanilla's elytra model with a custom texture. */
public class BatWingsLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("melrora", "textures/entity/bat_wings.png");
    private final ElytraModel<T> wingsModel;

    public BatWingsLayer(RenderLayerParent<T, M> parent, EntityModelSet models) {
        super(parent);
        // One model serves every entity this layer renders, so its pose and animation state are
        // overwritten on each call.
        this.wingsModel = new ElytraModel<>(models.m_171103_(ModelLayers.f_171141_));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity,
                       float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float yRot, float xRot) {
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        // This returns before the push below, so no pop is owed on this path.
        if (!(chest.m_41720_() instanceof BatWingsItem)) return;
        poseStack.m_85836_();
        // The 0.125 offset along z applies only inside the pushed pose and is undone by the pop at
        // the end.
        poseStack.m_252880_(0.0F, 0.0F, 0.125F);
        m_117386_().m_102624_(wingsModel);
        wingsModel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, yRot, xRot);
        // The vertex buffer depends on both the texture's render type and a property read from the
        // worn chest stack.
        VertexConsumer vc = ItemRenderer.m_115184_(buffer, RenderType.m_110431_(TEXTURE), false, chest.m_41790_());
        wingsModel.m_7695_(poseStack, vc, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
