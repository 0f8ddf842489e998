// Stand-in for net.minecraft.world.level.block.LiquidBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block implements BucketPickup {
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 0, 15);

    public LiquidBlock(Properties properties) { super(properties); }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(LEVEL); }

    @Override public FluidState getFluidState(BlockState state) {
        int l = state.m_61143_(LEVEL);
        return new FluidState(l == 0 || l >= 8 ? 8 : 8 - l, l == 0);
    }

    /**
     * Always gives a water bucket; Minecraft's returns the bucket for the block's own fluid.
     */
    public ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.m_61143_(LEVEL) != 0) return ItemStack.EMPTY;
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        return new ItemStack(Items.WATER_BUCKET);
    }
}
