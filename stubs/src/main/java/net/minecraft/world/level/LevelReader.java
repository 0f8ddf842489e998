// Stand-in for net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockGetter {
    DimensionType m_6042_();
    int getSkyDarken();
    int getBlockLight(BlockPos pos);

    default boolean m_45527_(BlockPos pos) {
        if (!m_6042_().hasSkyLight()) return false;
        for (int y = pos.m_123342_(); y < m_6042_().minY() + m_6042_().height(); y++) {
            BlockState s = m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_()));
            if (s.canOcclude() || !s.m_60819_().m_76178_()) return false;
        }
        return true;
    }

    default int getMaxLocalRawBrightness(BlockPos pos) { return m_45524_(pos, getSkyDarken()); }
    /**
     * Sky light is 15 or 0 only, with none of Minecraft's partial light under overhangs.
     */
    default int m_45524_(BlockPos pos, int darken) { return Math.max((m_45527_(pos) ? 15 : 0) - darken, getBlockLight(pos)); }
}
