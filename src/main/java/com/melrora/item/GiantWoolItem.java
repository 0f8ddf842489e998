package com.melrora.item;

import com.melrora.block.GiantWoolBlock;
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
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

/**
 * Places a 6x6x6 cube of giant wool in this item's color, growing away from the clicked face.
 * Every cell must be replaceable and buildable, and no entity may stand in the way.
 * Consumes one item per placement outside creative mode.
 */
public class GiantWoolItem extends Item {

    /**
     * Selects which block set to use from ModBlocks.GIANT_WOOL.
     */
    private final DyeColor color;

    public GiantWoolItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();

        /* Extend the cube away from the clicked face along its axis, offset by -2 on the other two axes.
           If the clicked block itself is replaced, grow upward. */
        BlockPlaceContext place = new BlockPlaceContext(context);
        BlockPos base = place.m_8083_();
        // When place.m_7058_() is true, the face is forced to UP, so the cube grows upward from
        // base.
        Direction face = place.m_7058_() ? Direction.UP : context.m_43719_();
        int step = face.m_122421_().m_122540_();
        int[] off = new int[] {-2, -2, -2};
        // On the face's axis, the offset is 0 for a positive step, so base is the first cell. For
        // a negative step it is -5, so base is the last cell, which holds while SIZE is 6. Base
        // (10,64,10) clicked on the top face gives min (8,64,8), spanning 8..13, 64..69, 8..13. On
        // the bottom face, min y becomes 59. On the other two axes, base sits 2 from the low side.
        off[face.m_122434_().ordinal()] = step > 0 ? 0 : -5;
        BlockPos min = base.m_7918_(off[0], off[1], off[2]);                    // the 6x6x6 min corner

        /* Respect adventure mode and build permissions at the placement position. */
        if (player != null && !player.m_36204_(base, face, context.m_43722_())) {
            return InteractionResult.FAIL;
        }
        // This runs on both sides. Any failing cell stops placement before any block is set.
        if (!hasRoom(level, player, min)) {
            if (player != null) {
                player.m_5661_(Component.m_237115_("message.melrora.giant_wool.no_space"), true);
            }
            return InteractionResult.FAIL;
        }

        if (!level.f_46443_) {
            BlockState cell = ModBlocks.GIANT_WOOL.get(color).get().m_49966_();
            for (int x = 0; x < GiantWoolBlock.SIZE; x++) {
                for (int y = 0; y < GiantWoolBlock.SIZE; y++) {
                    for (int z = 0; z < GiantWoolBlock.SIZE; z++) {
                        // Each cell records its x, y, z index within the cube.
                        level.m_7731_(
                                min.m_7918_(x, y, z),
                                cell.m_61124_(GiantWoolBlock.X, x)
                                        .m_61124_(GiantWoolBlock.Y, y)
                                        .m_61124_(GiantWoolBlock.Z, z),
                                3);
                    }
                }
            }
            level.m_5594_(null, base, SoundType.f_56745_.m_56777_(), SoundSource.BLOCKS, 1.0F, 0.8F);
            level.m_142346_(player, GameEvent.f_157797_, base);
            // A null player counts as f_35937_ false, so one item is taken.
            if (player == null || !player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Every cell must be loaded, inside the world and its border, replaceable and buildable by the
     * player; and no building-blocking entity may be inside the cube.
     */
    private static boolean hasRoom(Level level, @Nullable Player player, BlockPos min) {
        for (int x = 0; x < GiantWoolBlock.SIZE; x++) {
            for (int y = 0; y < GiantWoolBlock.SIZE; y++) {
                for (int z = 0; z < GiantWoolBlock.SIZE; z++) {
                    BlockPos pos = min.m_7918_(x, y, z);
                    // Position checks come before the state read. The first failure returns false.
                    if (level.m_151570_(pos) || !level.m_46749_(pos) || !level.m_6857_().m_61937_(pos)) {
                        return false;
                    }
                    if (!level.m_8055_(pos).m_247087_()) {
                        return false;
                    }
                    if (player != null && !level.m_7966_(player, pos)) {
                        return false;
                    }
                }
            }
        }
        // Spans exactly the placed cells, min to min + SIZE on each axis.
        AABB box = new AABB(min.m_123341_(), min.m_123342_(), min.m_123343_(), min.m_123341_() + GiantWoolBlock.SIZE, min.m_123342_() + GiantWoolBlock.SIZE,
                min.m_123343_() + GiantWoolBlock.SIZE);
        // No entity is excluded. Only those with f_19850_ set and m_5833_ false block placement.
        return level.m_6249_(null, box, e -> e.f_19850_ && !e.m_5833_()).isEmpty();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.melrora.giant_wool.tooltip")
                .m_130940_(ChatFormatting.GRAY));
    }
}
