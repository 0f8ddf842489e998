// Stand-in for net.minecraft.world.level.block.BaseRailBlock.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class BaseRailBlock extends Block {
    protected BaseRailBlock(Properties properties) { super(properties); }

    public abstract Property<RailShape> m_7978_();
    /**
     * Checks only the rails tag; Minecraft also requires a BaseRailBlock.
     */
    public static boolean isRail(BlockState state) { return state.m_204336_(BlockTags.f_13034_); }
}
