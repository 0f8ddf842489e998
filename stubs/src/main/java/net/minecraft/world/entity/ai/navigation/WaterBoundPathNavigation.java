// Stand-in for net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WaterBoundPathNavigation extends PathNavigation {
    public WaterBoundPathNavigation(Mob mob, Level level) { super(mob, level); }

    @Override boolean swims() { return true; }

    @Override Integer stepY(int x, int y, int z) {
        BlockPos p = new BlockPos(x, y, z);
        return !level.m_6425_(p).m_76178_() && level.m_8055_(p).m_60812_(level, p).m_83281_() ? y : null;
    }
}
