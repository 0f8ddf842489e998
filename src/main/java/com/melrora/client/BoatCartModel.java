package com.melrora.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/** Layer definitions for the boat cart: an oak boat hull with paddles and water mask, and a minecart body. */
public final class BoatCartModel {

    private static final float HALF_PI = (float) (Math.PI / 2.0);

    private BoatCartModel() {
    }

    public static LayerDefinition createBoatLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-14.0F, -9.0F, -3.0F, 28.0F, 16.0F, 3.0F),
                PartPose.m_171423_(0.0F, 3.0F, 1.0F, HALF_PI, 0.0F, 0.0F));
        root.m_171599_("front", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171481_(-8.0F, -7.0F, -1.0F, 16.0F, 6.0F, 2.0F),
                PartPose.m_171423_(15.0F, 4.0F, 0.0F, 0.0F, HALF_PI, 0.0F));
        root.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171481_(-14.0F, -7.0F, -1.0F, 28.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.0F, 4.0F, -9.0F, 0.0F, (float) Math.PI, 0.0F));
        root.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171481_(-14.0F, -7.0F, -1.0F, 28.0F, 6.0F, 2.0F),
                PartPose.m_171419_(0.0F, 4.0F, 9.0F));
        CubeListBuilder paddle = CubeListBuilder.m_171558_().m_171514_(62, 0).m_171481_(-1.0F, 0.0F, -5.0F, 2.0F, 2.0F, 18.0F)
                .m_171481_(-1.001F, -3.0F, 8.0F, 1.0F, 6.0F, 7.0F);
        root.m_171599_("left_paddle", paddle, PartPose.m_171423_(3.0F, -5.0F, 9.0F, 0.0F, 0.0F, 0.19634955F));
        root.m_171599_("right_paddle", paddle, PartPose.m_171423_(3.0F, -5.0F, -9.0F, 0.0F, (float) Math.PI, 0.19634955F));
        root.m_171599_("water_patch", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-14.0F, -9.0F, -3.0F, 28.0F, 16.0F, 3.0F),
                PartPose.m_171423_(0.0F, -3.0F, 1.0F, HALF_PI, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    public static LayerDefinition createCartLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-10.0F, -8.0F, -1.0F, 20.0F, 16.0F, 2.0F),
                PartPose.m_171423_(0.0F, 4.0F, 0.0F, HALF_PI, 0.0F, 0.0F));
        root.m_171599_("end", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -9.0F, -1.0F, 16.0F, 8.0F, 2.0F),
                PartPose.m_171423_(-9.0F, 4.0F, 0.0F, 0.0F, HALF_PI * 3.0F, 0.0F));
        root.m_171599_("left_side", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-10.0F, -9.0F, -1.0F, 20.0F, 8.0F, 2.0F),
                PartPose.m_171423_(0.0F, 4.0F, -7.0F, 0.0F, (float) Math.PI, 0.0F));
        root.m_171599_("right_side", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-10.0F, -9.0F, -1.0F, 20.0F, 8.0F, 2.0F),
                PartPose.m_171419_(0.0F, 4.0F, 7.0F));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
