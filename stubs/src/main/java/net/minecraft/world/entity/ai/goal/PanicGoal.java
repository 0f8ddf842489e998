// Stand-in for net.minecraft.world.entity.ai.goal.PanicGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private Vec3 wanted;

    public PanicGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speed = speed; m_7021_(EnumSet.of(Flag.MOVE)); }

    /**
     * A burning mob is not sent toward water here, unlike the game's panic goal, which looks for
     * water first.
     */
    @Override public boolean m_8036_() { return (mob.m_21188_() != null || mob.isOnFire()) && (wanted = randomPos(mob, 5, 4, false)) != null; }
    @Override public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
    @Override public void m_8056_() { mob.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed); }

    static Vec3 randomPos(PathfinderMob mob, int h, int v, boolean dry) {
        for (int i = 0; i < 10; i++) {
            BlockPos p = mob.m_20183_().m_7918_(mob.m_217043_().m_188503_(2 * h + 1) - h, mob.m_217043_().m_188503_(2 * v + 1) - v, mob.m_217043_().m_188503_(2 * h + 1) - h);
            if (mob.m_21573_().isStableDestination(p) && (!dry || mob.m_9236_().m_6425_(p).m_76178_() && mob.m_9236_().m_6425_(p.m_7495_()).m_76178_())) return Vec3.m_82539_(p);
        }
        return null;
    }
}
