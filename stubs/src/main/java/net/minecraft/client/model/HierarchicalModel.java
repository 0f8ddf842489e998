// Stand-in for net.minecraft.client.model.HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private final ModelPart root;

    public HierarchicalModel(ModelPart root) { this.root = root; }

    public ModelPart m_142109_() { return root; }

    @Override
    public void m_7695_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        root.m_104306_(pose, out, light, overlay, r, g, b, a);
    }

    @Override
    public void m_6973_(E entity, float limbSwing, float amount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The game leaves this to each model; here any part named head gets the look angles.
        ModelPart head = root.children().get("head");
        if (head == null) return;
        head.f_104203_ = (float) Math.toRadians(headPitch);
        head.f_104204_ = (float) Math.toRadians(netHeadYaw);
    }
}
