package com.melrora.item;

import com.melrora.block.GiantBedBlock;
import com.melrora.init.ModBlocks;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

/**
 * Places a giant bed made of 8 rows x 4 columns x 3 layers of parts, facing the player's
 * horizontal direction. Every part position must be replaceable and buildable, and no
 * entity may stand in the way. Consumes one item per placement outside creative mode.
 */
public class GiantBedItem extends Item {

    public GiantBedItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();

        /* The bed's origin is one block to the side of the placement position. */
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockPos base = place.m_8083_();                  // the placement position
        Direction facing = context.m_8125_();             // the player's horizontal facing
        // Every part position derives from origin, not base. Origin is base moved one block along
        // facing.m_122428_().
        BlockPos origin = base.m_5484_(facing.m_122428_(), 1);

        /* Respect adventure mode and build permissions at the placement position. */
        if (player != null && !player.m_36204_(base, context.m_43719_(), context.m_43722_())) {
            return InteractionResult.FAIL;
        }
        // The room check runs on both sides. If any single cell fails, no block is set anywhere.
        if (!hasRoom(level, player, origin, facing)) {
            if (player != null) {
                player.m_5661_(Component.m_237115_("message.melrora.giant_bed.no_space"), true);
            }
            return InteractionResult.FAIL;
        }

        if (!level.f_46443_) {
            // Every cell shares the same facing. Each cell also stores its own row, column and
            // layer index, so each block knows its place in the bed.
            BlockState cell = ModBlocks.GIANT_BED.get().m_49966_().m_61124_(BedBlock.f_54117_, facing);
            for (int row = 0; row < GiantBedBlock.ROWS; row++) {
                for (int col = 0; col < GiantBedBlock.COLS; col++) {
                    for (int layer = 0; layer < GiantBedBlock.LAYERS; layer++) {
                        // Cells are set one at a time with flag 3, ROWS × COLS × LAYERS calls in
                        // all.
                        level.m_7731_(
                                GiantBedBlock.partPos(origin, facing, row, col, layer),
                                cell.m_61124_(GiantBedBlock.ROW, row)
                                        .m_61124_(GiantBedBlock.COL, col)
                                        .m_61124_(GiantBedBlock.LAYER, layer),
                                3);
                    }
                }
            }
            level.m_5594_(null, base, SoundType.f_56736_.m_56777_(), SoundSource.BLOCKS, 1.0F, 0.8F);
            level.m_142346_(player, GameEvent.f_157797_, base);
            // A null player counts the same as f_35937_ being false, so one item is still taken.
            if (player == null || !player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Every one of the 96 cells must be loaded, inside the world and its border, replaceable and
     * buildable by the player; and no building-blocking entity may be inside the bed's footprint.
     */
    private static boolean hasRoom(Level level, @Nullable Player player, BlockPos origin, Direction facing) {
        // Extremes start inverted so the first cell sets them. Only x and z are tracked, because
        // the box's y range comes from origin and LAYERS.
        int minX = Integer.MAX_VALUE;
        int minZ = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxZ = Integer.MIN_VALUE;
        for (int row = 0; row < GiantBedBlock.ROWS; row++) {
            for (int col = 0; col < GiantBedBlock.COLS; col++) {
                for (int layer = 0; layer < GiantBedBlock.LAYERS; layer++) {
                    BlockPos pos = GiantBedBlock.partPos(origin, facing, row, col, layer);
                    // The first failing cell ends the scan. Position checks come before the state
                    // read, so a failing position is never read.
                    if (level.m_151570_(pos) || !level.m_46749_(pos) || !level.m_6857_().m_61937_(pos)) {
                        return false;
                    }
                    if (!level.m_8055_(pos).m_247087_()) {
                        return false;
                    }
                    if (player != null && !level.m_7966_(player, pos)) {
                        return false;
                    }
                    minX = Math.min(minX, pos.m_123341_());
                    maxX = Math.max(maxX, pos.m_123341_());
                    minZ = Math.min(minZ, pos.m_123343_());
                    maxZ = Math.max(maxZ, pos.m_123343_());
                }
            }
        }
        // +1 on the max values covers the last block in full. Cells with x from 3 to 10 give a box
        // from 3 to 11.
        AABB box = new AABB(minX, origin.m_123342_(), minZ, maxX + 1, origin.m_123342_() + GiantBedBlock.LAYERS, maxZ + 1);
        // A null first argument excludes no entity. Only entities with f_19850_ set and m_5833_
        // false count as blockers.
        return level.m_6249_(null, box, e -> e.f_19850_ && !e.m_5833_()).isEmpty();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.melrora.giant_bed.tooltip")
                .m_130940_(ChatFormatting.GRAY));
    }
}
