// Stand-in for net.minecraft.client.model.EntityModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    public abstract void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a);
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    /**
     * Copies nothing here; the game copies attack time, riding and young.
     */
    public void m_102624_(EntityModel<T> other) {}
}
