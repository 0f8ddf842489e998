// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Straight-line stepping stands in for Minecraft's node-based path search; stepY tries only
 * offsets 0, +1 and -1 to -3 in one column.
 */
public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    /** A walker in water that cannot float starts its path from the bottom, below it. */
    @Override int startY(BlockPos at) {
        int y = at.m_123342_();
        if (!canFloat && mob.m_20069_()) while (!level.m_6425_(new BlockPos(at.m_123341_(), y - 1, at.m_123343_())).m_76178_()) y--;
        return y;
    }

    @Override Integer stepY(int x, int y, int z) {
        for (int dy : new int[]{0, 1, -1, -2, -3}) if (standable(x, y + dy, z)) return y + dy;
        return null;
    }

    private boolean standable(int x, int y, int z) {
        boolean waterOk = mob.getPathfindingMalus(BlockPathTypes.WATER) >= 0;
        for (int h = 0; h < mob.m_20191_().maxY - mob.m_20186_(); h++) {
            BlockPos p = new BlockPos(x, y + h, z);
            if (!level.m_8055_(p).m_60812_(level, p).m_83281_() || h == 0 && !waterOk && !level.m_6425_(p).m_76178_()) return false;
        }
        BlockPos below = new BlockPos(x, y - 1, z);
        return level.m_8055_(below).m_280555_() || waterOk && (!level.m_6425_(below).m_76178_() || !level.m_6425_(below.m_7494_()).m_76178_());
    }
}
