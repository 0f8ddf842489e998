// Stand-in for net.minecraft.world.level.block.RailBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class RailBlock extends BaseRailBlock {
    public static final EnumProperty<RailShape> SHAPE = EnumProperty.create("shape", RailShape.class);

    public RailBlock(Properties properties) { super(properties); }

    /**
     * Registers only SHAPE; Minecraft's rail also has a waterlogged property.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(SHAPE); }
    public Property<RailShape> m_7978_() { return SHAPE; }
}
