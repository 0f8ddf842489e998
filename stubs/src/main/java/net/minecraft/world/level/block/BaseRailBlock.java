// Stand-in for net.minecraft.world.level.block.BaseRailBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class BaseRailBlock extends Block {
    protected BaseRailBlock(boolean isStraight, Properties properties) { super(properties); }

    public abstract Property<RailShape> m_7978_();
    public static boolean isRail(BlockState state) { return state.m_60734_() instanceof BaseRailBlock; }
}
