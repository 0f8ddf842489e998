// Stand-in for net.minecraft.server.level.WorldGenRegion.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

/**
 * Forwards every call to the whole level, without Minecraft's limit to the chunks under
 * generation.
 */
public record WorldGenRegion(ServerLevel m_6018_) implements ServerLevelAccessor {
    public BlockState m_8055_(BlockPos pos) { return m_6018_.m_8055_(pos); }
    public DimensionType m_6042_() { return m_6018_.m_6042_(); }
    public int getSkyDarken() { return m_6018_.getSkyDarken(); }
    public int getBlockLight(BlockPos pos) { return m_6018_.getBlockLight(pos); }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return m_6018_.m_7731_(pos, state, flags); }
    public boolean m_7967_(Entity entity) { return m_6018_.m_7967_(entity); }
    public RandomSource m_213780_() { return m_6018_.m_213780_(); }
    public Difficulty m_46791_() { return m_6018_.m_46791_(); }
}
