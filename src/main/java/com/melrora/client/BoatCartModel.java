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
        // A flat floor, side walls on its long edges, a front wall between them.
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-13.0F, -2.0F, -10.0F, 26.0F, 2.0F, 20.0F),
                PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        root.m_171599_("front", CubeListBuilder.m_171558_().m_171514_(56, 22).m_171481_(-1.0F, -6.0F, -8.0F, 2.0F, 6.0F, 16.0F),
                PartPose.m_171419_(12.0F, 4.0F, 0.0F));
        CubeListBuilder wall = CubeListBuilder.m_171558_().m_171514_(0, 22).m_171481_(-13.0F, -6.0F, -1.0F, 26.0F, 6.0F, 2.0F);
        root.m_171599_("right", wall, PartPose.m_171419_(0.0F, 4.0F, -9.0F));
        root.m_171599_("left", wall, PartPose.m_171419_(0.0F, 4.0F, 9.0F));
        // Shaft along +z from the wall top, blade at its outer end; the renderer turns the right one round.
        CubeListBuilder paddle = CubeListBuilder.m_171558_().m_171514_(92, 0).m_171481_(-1.0F, -1.0F, -3.0F, 2.0F, 2.0F, 15.0F)
                .m_171514_(92, 17).m_171481_(-0.5F, -2.5F, 9.0F, 1.0F, 5.0F, 6.0F);
        root.m_171599_("left_paddle", paddle, PartPose.m_171419_(0.0F, -3.0F, 9.0F));
        root.m_171599_("right_paddle", paddle, PartPose.m_171423_(0.0F, -3.0F, -9.0F, 0.0F, (float) Math.PI, 0.0F));
        // The hull's inside: between the walls, from the floor up to the wall tops.
        root.m_171599_("water_patch", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-13.0F, -6.0F, -8.0F, 24.0F, 6.0F, 16.0F),
                PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    public static LayerDefinition createCartLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // An open box on the hull floor, a little taller than the hull walls.
        root.m_171599_("bottom", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-9.0F, -1.0F, -7.0F, 18.0F, 2.0F, 14.0F),
                PartPose.m_171419_(0.0F, 3.0F, 0.0F));
        root.m_171599_("end", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171481_(-1.0F, -6.0F, -5.0F, 2.0F, 6.0F, 10.0F),
                PartPose.m_171419_(-8.0F, 2.0F, 0.0F));
        CubeListBuilder side = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-9.0F, -6.0F, -1.0F, 18.0F, 6.0F, 2.0F);
        root.m_171599_("left_side", side, PartPose.m_171419_(0.0F, 2.0F, 6.0F));
        root.m_171599_("right_side", side, PartPose.m_171419_(0.0F, 2.0F, -6.0F));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
