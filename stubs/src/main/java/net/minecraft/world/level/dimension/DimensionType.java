// Stand-in for net.minecraft.world.level.dimension.DimensionType.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean f_63862_, boolean hasSkyLight, int minY, int height) {
    public static final DimensionType OVERWORLD = new DimensionType(true, true, -64, 384), NETHER = new DimensionType(false, false, 0, 256),
            END = new DimensionType(false, false, 0, 256);
}
