package com.melrora.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Layer definitions for the boat cart: a boat hull with paddles and water mask, and a cart body in it.
 * As BoatCartRenderer draws them: y points down, y = 6 is the feet, x runs along the hull, left is +z.
 */
public final class BoatCartModel {

    private BoatCartModel() {
    }

    public static LayerDefinition createBoatLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The game's oak boat texture layout: a floor turned flat, side walls on its long edges, a front wall across.
        CubeListBuilder hull = CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-14.0F, -8.0F, -3.0F, 28.0F, 16.0F, 3.0F);
        root.m_171599_("bottom", hull, PartPose.m_171423_(0.0F, 3.0F, 0.0F, (float) Math.PI / 2, 0.0F, 0.0F));
        root.m_171599_("front", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171481_(-8.0F, -7.0F, -1.0F, 16.0F, 6.0F, 2.0F),
                PartPose.m_171423_(15.0F, 4.0F, 0.0F, 0.0F, (float) Math.PI / 2, 0.0F));
        root.m_171599_("right", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171481_(-14.0F, -7.0F, -1.0F, 28.0F, 6.0F, 2.0F),
                PartPose.m_171423_(0.0F, 4.0F, -9.0F, 0.0F, (float) Math.PI, 0.0F));
        root.m_171599_("left", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171481_(-14.0F, -7.0F, -1.0F, 28.0F, 6.0F, 2.0F),
                PartPose.m_171419_(0.0F, 4.0F, 9.0F));
        // Shaft along +z from above the wall, blade at its outer end; the renderer turns the right one round.
        root.m_171599_("left_paddle", paddle(0), PartPose.m_171419_(3.0F, -5.0F, 9.0F));
        root.m_171599_("right_paddle", paddle(20), PartPose.m_171423_(3.0F, -5.0F, -9.0F, 0.0F, (float) Math.PI, 0.0F));
        // The hull's inside at the wall tops, turned flat like the floor.
        root.m_171599_("water_patch", hull, PartPose.m_171423_(0.0F, -3.0F, 0.0F, (float) Math.PI / 2, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    private static CubeListBuilder paddle(int v) {
        return CubeListBuilder.m_171558_().m_171514_(62, v).m_171481_(-1.0F, -1.0F, -5.0F, 2.0F, 2.0F, 18.0F)
                .m_171481_(-0.5F, -3.0F, 6.0F, 1.0F, 6.0F, 7.0F);
    }

    public static LayerDefinition createCartLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The game's minecart texture layout: an open box on the hull floor, taller than the hull walls.
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-10.0F, -8.0F, -1.0F, 20.0F, 16.0F, 2.0F),
                PartPose.m_171423_(0.0F, 2.0F, 0.0F, (float) Math.PI / 2, 0.0F, 0.0F));
        CubeListBuilder wall = CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -8.0F, -1.0F, 16.0F, 8.0F, 2.0F);
        root.m_171599_("end", wall, PartPose.m_171423_(-9.0F, 1.0F, 0.0F, 0.0F, (float) Math.PI * 3 / 2, 0.0F));
        root.m_171599_("left_side", wall, PartPose.m_171419_(0.0F, 1.0F, 7.0F));
        root.m_171599_("right_side", wall, PartPose.m_171423_(0.0F, 1.0F, -7.0F, 0.0F, (float) Math.PI, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
