/*
 * Draws the vanilla bed foot and head pieces for a giant bed, scaled up and centred on the block
 * grid anchored at the controller. The facing read from the block state sets where the grid centre
 * lies and how each piece is turned. The foot is drawn first, then the pose steps one scaled block
 * along facing for the head. Each piece pushes and pops its own pose, so the shared offset
 * survives between the two.
 */
package com.melrora.client;

import com.melrora.block.GiantBedBlock;
import com.melrora.block.entity.GiantBedBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.Direction;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;

/** Renders the single red bed model stretched across the whole 8x4 block footprint. */
public class GiantBedRenderer implements BlockEntityRenderer<GiantBedBlockEntity> {

    private final ModelPart headPiece;
    private final ModelPart footPiece;

    public GiantBedRenderer(BlockEntityRendererProvider.Context context) {
        this.headPiece = context.m_173582_(ModelLayers.f_171267_);
        this.footPiece = context.m_173582_(ModelLayers.f_171266_);
    }

    @Override
    public void m_6922_(GiantBedBlockEntity be, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Direction facing = be.m_58900_().m_61143_(BedBlock.f_54117_);
        Direction right = facing.m_122427_();

        // Center of the whole grid, in block coordinates relative to the controller.
        double cx = 0.5 + facing.m_122429_() * (GiantBedBlock.ROWS - 1) / 2.0
            + right.m_122429_() * (GiantBedBlock.COLS - 1) / 2.0;
        // Dividing by 2.0 keeps the half-block centre when ROWS or COLS is even; for a facing with
        // x step 1 and z step 0, the facing term adds (ROWS-1)/2 to cx only and leaves cz to the
        // right term.
        double cz = 0.5 + facing.m_122431_() * (GiantBedBlock.ROWS - 1) / 2.0
            + right.m_122431_() * (GiantBedBlock.COLS - 1) / 2.0;

        // Every bed uses the red entry, whatever the block state holds.
        Material material = Sheets.f_110744_[DyeColor.RED.m_41060_()];

        poseStack.m_85836_();
        // Move to the grid center and scale the bed up.
        poseStack.m_85837_(cx, 0.0, cz);
        poseStack.m_85841_(GiantBedBlock.SCALE, GiantBedBlock.SCALE_Y, GiantBedBlock.SCALE);
        // Offset so the foot and head pieces straddle the grid center.
        poseStack.m_85837_(-(0.5 + facing.m_122429_() * 0.5), 0.0, -(0.5 + facing.m_122431_() * 0.5));

        // After the offset, the foot spans the scaled unit behind the centre along facing: step +1
        // gives [-1,0] and the head [0,1], step -1 gives [0,1] and the head [-1,0], and step 0
        // centres the piece on that axis.
        renderPiece(poseStack, bufferSource, footPiece, facing, material, packedLight, packedOverlay);
        poseStack.m_85837_(facing.m_122429_(), 0.0, facing.m_122431_());
        renderPiece(poseStack, bufferSource, headPiece, facing, material, packedLight, packedOverlay);

        poseStack.m_85849_();
    }

    private static void renderPiece(PoseStack poseStack, MultiBufferSource bufferSource, ModelPart part,
                                    Direction facing, Material material, int packedLight, int packedOverlay) {
        poseStack.m_85836_();
        // Lifts the piece 9/16 of a unit, then turns it 90 degrees and spins it by 180 plus
        // facing's angle about the unit block's centre, which the 0.5 translations around that
        // rotation supply.
        poseStack.m_85837_(0.0, 9.0 / 16.0, 0.0);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F + facing.m_122435_()));
        poseStack.m_85837_(-0.5, -0.5, -0.5);

        VertexConsumer consumer = material.m_119194_(bufferSource, RenderType::m_110446_);
        part.m_104301_(poseStack, consumer, packedLight, packedOverlay);
        poseStack.m_85849_();
    }

    @Override
    public boolean m_5932_(GiantBedBlockEntity be) {
        // Returns true for every block entity, whatever its state.
        return true;
    }
}
