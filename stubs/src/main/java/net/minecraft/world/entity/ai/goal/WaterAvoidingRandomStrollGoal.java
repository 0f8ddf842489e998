// Stand-in for net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private Vec3 wanted;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed) { this.mob = mob; this.speed = speed; m_7021_(EnumSet.of(Flag.MOVE)); }

    /**
     * Rolls 1 in 120 on every call; Minecraft's stroll goal halves that interval and also skips
     * mobs idle for 100 ticks.
     */
    @Override public boolean m_8036_() { return !mob.m_20160_() && mob.m_217043_().m_188503_(120) == 0 && (wanted = PanicGoal.randomPos(mob, 10, 7, true)) != null; }
    @Override public boolean m_8045_() { return !mob.m_21573_().m_26571_() && !mob.m_20160_(); }
    @Override public void m_8056_() { mob.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speed); }
    @Override public void m_8041_() { mob.m_21573_().m_26573_(); }
}
