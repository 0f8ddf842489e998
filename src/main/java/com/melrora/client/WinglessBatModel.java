package com.melrora.client;

import java.util.NoSuchElementException;

import net.minecraft.client.model.BatModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ambient.Bat;

/**
 * The vanilla bat model with both wings hidden. The body is held at a fixed
 * slight tilt and sways with movement, and the head follows the look angles.
 */
public class WinglessBatModel extends BatModel {
    public WinglessBatModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(Bat bat, float limbSwing, float limbSwingAmount, float ageInTicks,
                       float netHeadYaw, float headPitch) {
        super.m_6973_(bat, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        ModelPart root = this.m_142109_();
        ModelPart body = root.m_171324_("body");
        hide(body, "right_wing");
        hide(body, "left_wing");
        // Slightly tilted body that sways from side to side while moving.
        body.f_104203_ = 0.2f;
        body.f_104204_ = 0.0f;
        body.f_104205_ = Mth.m_14089_(limbSwing * 0.9f) * 0.3f * limbSwingAmount;

        // Replace the vanilla head pose so the head simply follows the look angles.
        ModelPart head = root.m_171324_("head");
        head.m_104227_(0.0f, 0.0f, 0.0f);
        head.f_104203_ = headPitch * ((float) Math.PI / 180f);
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180f);
        head.f_104205_ = 0.0f;
    }

    private static void hide(ModelPart parent, String name) {
        try {
            parent.m_171324_(name).f_104207_ = false;
        } catch (NoSuchElementException ignored) {
            // Model has no such part; nothing to hide.
        }
    }
}
