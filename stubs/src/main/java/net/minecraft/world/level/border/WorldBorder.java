// Stand-in for net.minecraft.world.level.border.WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class WorldBorder {
    public double size = 5.9999968E7;

    public boolean m_61937_(BlockPos pos) { return isWithinBounds(new AABB(pos)); }

    /**
     * Always centred at 0,0; Minecraft's border can move its centre.
     */
    public boolean isWithinBounds(AABB box) { double h = size / 2; return box.maxX > -h && box.minX < h && box.maxZ > -h && box.minZ < h; }
}
