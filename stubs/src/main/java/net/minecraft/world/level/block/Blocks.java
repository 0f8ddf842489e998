// Stand-in for net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Blocks are only constructed here; Minecraft's Blocks registers each one.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.of().noCollission().replaceable());
    public static final Block f_50028_ = new BedBlock(DyeColor.RED, Properties.of().m_60955_());
    public static final Block f_50041_ = new Block(Properties.of());
    public static final Block f_50077_ = new Block(Properties.of());
    public static final Block STONE = new Block(Properties.of());
    public static final Block GRASS_BLOCK = new Block(Properties.of());
    public static final Block WATER = new LiquidBlock(Properties.of().noCollission().replaceable());
    public static final Block FIRE = new Block(Properties.of().noCollission().replaceable().lightLevel(15));
    public static final Block RAIL = new RailBlock(Properties.of().noCollission());
}
