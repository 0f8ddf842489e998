/*
 * Widens the giant bed's render bounding box from one block to the whole multi-block bed, so the
 * bed still draws when its origin block is off screen. The box is rebuilt on each call from the
 * entity's stored position and the bed's facing.
 */
package com.melrora.block.entity;

import com.melrora.block.GiantBedBlock;
import com.melrora.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/** Holds no data; it widens the render bounding box so the whole giant bed stays visible. */
public class GiantBedBlockEntity extends BlockEntity {

    public GiantBedBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GIANT_BED.get(), pos, state);
    }

    @Override
    public AABB getRenderBoundingBox() {
        BlockPos origin = m_58899_();
        Direction facing = m_58900_().m_61143_(BedBlock.f_54117_);
        // The far corner is the part at the last row and column. Taking the min and max on each
        // axis works for any facing, and the +1 takes in the far block itself. For example, origin
        // (0,64,0) and far (2,64,-3) give x 0..3, z -3..1 and y 64..64+LAYERS.
        BlockPos far = GiantBedBlock.partPos(origin, facing, GiantBedBlock.ROWS - 1, GiantBedBlock.COLS - 1);
        return new AABB(
                Math.min(origin.m_123341_(), far.m_123341_()), origin.m_123342_(), Math.min(origin.m_123343_(), far.m_123343_()),
                Math.max(origin.m_123341_(), far.m_123341_()) + 1, origin.m_123342_() + GiantBedBlock.LAYERS, Math.max(origin.m_123343_(), far.m_123343_()) + 1);
    }
}
