/*
 * Implements one piece of a 6x6x6 wool cube whose pieces act as a single block. Each piece stores
 * its offset inside the cube in the X, Y and Z properties. Player breaks and explosions drop one
 * item for the whole cube. When any piece is replaced by a different block, m_6810_ uses the
 * stored offset to find the cube's corner and clears the sibling pieces. A static flag keeps those
 * cascaded removals from starting new cascades.
 */
package com.melrora.block;

import com.melrora.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.PushReaction;

/**
 * Lana gigante: un cubo de 6x6x6 bloques. Los 216 bloques se recogen como uno solo.
 */
public class GiantWoolBlock extends Block {
    public static final int SIZE = 6;
    /**
     * Each axis index runs from 0 to SIZE - 1, so from 0 to 5, covering the 216 pieces.
     */
    public static final IntegerProperty X = IntegerProperty.m_61631_("x", 0, SIZE - 1);
    public static final IntegerProperty Y = IntegerProperty.m_61631_("y", 0, SIZE - 1);
    public static final IntegerProperty Z = IntegerProperty.m_61631_("z", 0, SIZE - 1);

    /** Evita recursion mientras se retiran las demas piezas. */
    private static boolean removingGroup = false;

    private final DyeColor color;

    public GiantWoolBlock(DyeColor color) {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50041_).m_284268_(color));
        this.color = color;
        // The default state is the corner piece (0, 0, 0). Code that places the other pieces must
        // set their indices explicitly.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(X, 0).m_61124_(Y, 0).m_61124_(Z, 0));
    }

    public DyeColor getColor() {
        return this.color;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(X, Y, Z);
    }

    /* ---- Recogida como un unico bloque ---- */

    private ItemStack dropStack() {
        // The item is looked up by this block's colour. The returned stack is the single item
        // handed back for the whole cube.
        return new ItemStack(ModItems.GIANT_WOOL.get(this.color).get());
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return dropStack(); // pick-block y similares dan un unico item
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.BLOCK; // empujarlo tocaria los 216 bloques a la vez
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops one stack, and only when f_46443_ is false and m_7500_ is false for the player.
        // The other 215 pieces drop nothing here.
        if (!level.f_46443_ && !player.m_7500_()) {
            m_49840_(level, pos, dropStack());
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // One stack is dropped for each exploded piece, on the side where f_46443_ is false. This
        // happens before super removes the piece.
        if (!level.f_46443_) {
            m_49840_(level, pos, dropStack());
        }
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Al retirarse una pieza por cualquier medio (/setblock, comandos...), se retiran las demas.
        if (!level.f_46443_ && !removingGroup && !state.m_60713_(newState.m_60734_())) {
            removingGroup = true;
            try {
                // This shifts back by the piece's own indices to reach the corner. For example, a
                // piece at (100, 64, 200) with x=2, y=5, z=0 gives an origin of (98, 59, 200).
                BlockPos origin = pos.m_7918_(
                        -state.m_61143_(X), -state.m_61143_(Y), -state.m_61143_(Z));
                for (int x = 0; x < SIZE; x++) {
                    for (int y = 0; y < SIZE; y++) {
                        for (int z = 0; z < SIZE; z++) {
                            BlockPos p = origin.m_7918_(x, y, z);
                            // The piece being removed is skipped, and so are positions for which
                            // m_46749_ is false.
                            if (p.equals(pos) || !level.m_46749_(p)) continue;
                            BlockState s = level.m_8055_(p);
                            // A piece is cleared only if it is this block and its stored indices
                            // match its slot. That leaves an adjacent, separate cube of the same
                            // block untouched.
                            if (s.m_60713_(this)
                                    && s.m_61143_(X) == x && s.m_61143_(Y) == y && s.m_61143_(Z) == z) {
                                level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                    }
                }
            } finally {
                // The reset sits in finally so that an exception mid-loop cannot leave the flag
                // set. If it stayed set, every later removal would skip the cascade.
                removingGroup = false;
            }
        }
        // This runs after the siblings are cleared, and also on every path that skips the cascade.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
