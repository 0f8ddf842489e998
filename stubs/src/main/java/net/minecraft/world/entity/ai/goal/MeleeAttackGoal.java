// Stand-in for net.minecraft.world.entity.ai.goal.MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;
    private final boolean followUnseen;
    private int recalc, cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followUnseen) { this.mob = mob; this.speed = speed; this.followUnseen = followUnseen; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

    private boolean valid() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_() && t.canBeSeenAsEnemy(); }
    /**
     * Minecraft also checks only every 20 ticks and needs a path or reach.
     */
    @Override public boolean m_8036_() { return valid(); }
    @Override public boolean m_8045_() { return valid() && (followUnseen || !mob.m_21573_().m_26571_()); }
    @Override public void m_8056_() { mob.m_21573_().m_5624_(mob.m_5448_(), speed); recalc = cooldown = 0; }
    @Override public void m_8041_() { mob.m_21573_().m_26573_(); }

    @Override public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) return;
        mob.m_21563_().m_24960_(t, 30, 30);
        if (--recalc <= 0 && (followUnseen || mob.m_142582_(t))) { recalc = 4 + mob.m_217043_().m_188503_(7); mob.m_21573_().m_5624_(t, speed); }
        if (--cooldown <= 0 && mob.m_20280_(t) <= m_6639_(t)) { cooldown = 20; mob.swing(InteractionHand.MAIN_HAND); mob.doHurtTarget(t); }
    }

    @Override public boolean m_183429_() { return true; }

    protected double m_6639_(LivingEntity t) { return mob.getBbWidth() * 2 * mob.getBbWidth() * 2 + t.getBbWidth(); }
}
