package com.melrora.block;

import com.melrora.Config;
import com.melrora.block.entity.GiantBedBlockEntity;
import com.melrora.init.ModItems;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Cama gigantesca: una cama 4 veces mas grande, formada por 3 x 8 x 4 = 96 bloques.
 * Se recoge siempre como un unico bloque; solo la pieza (0,0,0) lleva block entity.
 */
public class GiantBedBlock extends BedBlock {

    /* Escala: 4 veces la medida de una cama normal. */
    public static final int SCALE = 4;
    public static final int ROWS = SCALE * 2; // 8 a lo largo
    public static final int COLS = SCALE;     // 4 de ancho
    public static final int LAYERS = 3;

    public static final float SCALE_Y = 4.5555553f;

    /**
     * Ranges are row 0-7, col 0-3 and layer 0-2, giving 96 combinations per facing.
     */
    public static final IntegerProperty ROW = IntegerProperty.m_61631_("row", 0, ROWS - 1);
    public static final IntegerProperty COL = IntegerProperty.m_61631_("col", 0, COLS - 1);
    public static final IntegerProperty LAYER = IntegerProperty.m_61631_("layer", 0, LAYERS - 1);

    /**
     * 9/16 of a block high, used only for the top layer.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 9, 16);
    private static boolean removingGroup = false;

    public GiantBedBlock() {
        super(DyeColor.RED, BlockBehaviour.Properties.m_60926_(Blocks.f_50028_).m_60955_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder); // FACING, OCCUPIED, PART
        builder.m_61104_(ROW, COL, LAYER);
    }

    /** Posicion del bloque (row, col) relativo al origen con la orientacion indicada. */
    public static BlockPos partPos(BlockPos origin, Direction facing, int row, int col) {
        // Rows step along facing and cols along the rotated side direction, e.g. row 7, col 0 is 7
        // blocks along facing from origin.
        return origin.m_5484_(facing, row).m_5484_(facing.m_122427_(), col);
    }

    public static BlockPos partPos(BlockPos origin, Direction facing, int row, int col, int layer) {
        return partPos(origin, facing, row, col).m_6630_(layer);
    }

    /** Origen (bloque del maestro) a partir de cualquiera de sus piezas. */
    public static BlockPos originOf(BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(f_54117_);
        // Exact inverse of partPos: steps back by row and col and down by layer.
        return pos.m_5484_(facing, -state.m_61143_(ROW))
                  .m_5484_(facing.m_122427_(), -state.m_61143_(COL))
                  .m_6625_(state.m_61143_(LAYER));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // La capa superior tiene la altura de una cama; las inferiores son bloques completos.
        return state.m_61143_(LAYER) == LAYERS - 1 ? SHAPE : Shapes.m_83144_();
    }

    /** Solo el maestro (0,0,0) tiene block entity; el resto son piezas pasivas. */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Only the piece at row 0, col 0, layer 0 holds state; every other piece returns null
        // here.
        return (state.m_61143_(ROW) == 0 && state.m_61143_(COL) == 0 && state.m_61143_(LAYER) == 0)
                ? new GiantBedBlockEntity(pos, state) : null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // No reacciona a los vecinos: la retirada de las piezas se hace en m_6810_.
        return state;
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.BLOCK; // empujar tocaria los 96 bloques a la vez
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) return InteractionResult.CONSUME;

        BlockPos origin = originOf(pos, state);
        Direction facing = state.m_61143_(f_54117_);

        if (!level.m_6042_().f_63862_()) {
            explode(level, origin, facing);
            return InteractionResult.SUCCESS;
        }

        // Busca la plaza libre mas cercana a la columna pulsada.
        int clickedCol = state.m_61143_(COL);
        BlockPos best = null;
        int bestDist = Integer.MAX_VALUE;
        // Only the head row of the top layer is searched. With the strict < a tie goes to the
        // lower col, e.g. clicked col 2 with cols 1 and 3 free picks col 1.
        for (int col = 0; col < COLS; col++) { // fila de la cabecera, capa superior
            BlockPos cand = partPos(origin, facing, ROWS - 1, col, LAYERS - 1);
            BlockState s = level.m_8055_(cand);
            if (s.m_60713_(this) && !s.m_61143_(f_49441_)) { // solo libres (no OCCUPIED)
                int d = Math.abs(col - clickedCol);
                if (d < bestDist) { best = cand; bestDist = d; }
            }
        }
        if (best == null) {
            player.m_5661_(Component.m_237115_("message.melrora.giant_bed.full"), true);
            return InteractionResult.SUCCESS;
        }

        // Sleeping can fail, and the reason is shown only when it has a message.
        player.m_7720_(best).ifLeft(problem -> {
            Component msg = problem.m_36423_();
            if (msg != null) player.m_5661_(msg, true);
        });
        return InteractionResult.SUCCESS;
    }

    /** La cama explota donde no se puede dormir (Nether/End), con el centro en la cama. */
    private void explode(Level level, BlockPos origin, Direction facing) {
        Direction side = facing.m_122427_();
        // The centre of the 8 x 4 footprint is 3.5 blocks along facing and 1.5 to the side, e.g.
        // facing +x with side +z gives origin.x + 4 and origin.z + 2.
        double cx = origin.m_123341_() + 0.5 + facing.m_122429_() * (ROWS - 1) / 2.0 + side.m_122429_() * (COLS - 1) / 2.0;
        // Middle of the top layer: origin.y + 2.5.
        double cy = origin.m_123342_() + (LAYERS - 1) + 0.5;
        double cz = origin.m_123343_() + 0.5 + facing.m_122431_() * (ROWS - 1) / 2.0 + side.m_122431_() * (COLS - 1) / 2.0;

        // Removing the master also clears the rest of the group through m_6810_, so the explosion
        // only hits the surroundings.
        level.m_7471_(origin, false); // quita el maestro antes del BOOM
        level.m_255391_(null, cx, cy, cz, (float) (double) Config.GIANT_BED_EXPLOSION_POWER.get(),
                true, Level.ExplosionInteraction.BLOCK);
    }

    /* ---- Recogida como un unico bloque ---- */

    private ItemStack dropStack() {
        return new ItemStack(ModItems.GIANT_BED.get());
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return dropStack(); // pick-block
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Exactly one item is dropped per broken bed, and none when m_7500_ holds for the player.
        if (!level.f_46443_ && !player.m_7500_()) {
            m_49840_(level, pos, dropStack());
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        if (!level.f_46443_) m_49840_(level, pos, dropStack());
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Al retirarse una pieza por cualquier medio (/setblock, comandos...), se retiran las demas.
        if (!level.f_46443_ && !removingGroup && !state.m_60713_(newState.m_60734_())) {
            // The static flag stops re-entry: clearing each sibling calls this method again on
            // that piece, and those nested calls must not start another sweep. It is shared by
            // every instance, so it is reset in finally in case of an exception.
            removingGroup = true;
            try {
                Direction facing = state.m_61143_(f_54117_);
                BlockPos origin = originOf(pos, state);
                for (int row = 0; row < ROWS; row++) {
                    for (int col = 0; col < COLS; col++) {
                        for (int layer = 0; layer < LAYERS; layer++) {
                            BlockPos p = partPos(origin, facing, row, col, layer);
                            // The piece at pos is skipped because it is already being replaced.
                            if (p.equals(pos) || !level.m_46749_(p)) continue;
                            BlockState s = level.m_8055_(p);
                            // Only pieces with the same facing and exactly this row, col and layer
                            // are cleared, so an adjacent giant bed is never touched.
                            if (s.m_60713_(this)
                                    && s.m_61143_(f_54117_) == facing
                                    && s.m_61143_(ROW) == row
                                    && s.m_61143_(COL) == col
                                    && s.m_61143_(LAYER) == layer) {
                                // Flag 3 notifies neighbours and sends the change to clients.
                                level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                            }
                        }
                    }
                }
            } finally {
                removingGroup = false;
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
