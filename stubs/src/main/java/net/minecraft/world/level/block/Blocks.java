// Stand-in for net.minecraft.world.level.block.Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = reg("air", new Block(Properties.of().noCollission().replaceable()));
    public static final Block f_50028_ = reg("red_bed", new BedBlock(DyeColor.RED, Properties.of().m_60955_()));
    public static final Block f_50041_ = reg("white_wool", new Block(Properties.of()));
    public static final Block f_50077_ = reg("tnt", new Block(Properties.of()));
    public static final Block STONE = reg("stone", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = reg("grass_block", new Block(Properties.of()));
    public static final Block WATER = reg("water", new LiquidBlock(Properties.of().noCollission().replaceable()));
    public static final Block FIRE = reg("fire", new Block(Properties.of().noCollission().replaceable().lightLevel(15)));
    public static final Block RAIL = reg("rail", new RailBlock(Properties.of().noCollission()));

    private static Block reg(String id, Block block) { block.id = new ResourceLocation("minecraft", id); return block; }
}
