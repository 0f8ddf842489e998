// Stand-in for net.minecraft.world.level.border.WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class WorldBorder {
    public double size = 5.9999968E7;

    public boolean m_61937_(BlockPos pos) {
        double h = size / 2;
        return pos.m_123341_() + 1 > -h && pos.m_123341_() < h && pos.m_123343_() + 1 > -h && pos.m_123343_() < h;
    }

    public boolean isWithinBounds(AABB box) { double h = size / 2; return box.maxX > -h && box.minX < h && box.maxZ > -h && box.minZ < h; }
}
