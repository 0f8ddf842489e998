// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    final Mob mob;
    final boolean mustSee;

    TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; m_7021_(java.util.EnumSet.of(Flag.TARGET)); }

    double range() { return mob.m_21133_(Attributes.f_22277_); }

    boolean canAttack(LivingEntity t, boolean sight) {
        return t != null && t != mob && t.m_6084_() && mob.m_6779_(t)
                && mob.m_20280_(t) <= range() * range() && (!sight || mob.m_142582_(t));
    }

    @Override public boolean m_8045_() {
        LivingEntity t = mob.m_5448_();
        // Sight, and so mustSee, is never checked here, nor are teams; the game drops a target it
        // has not seen for a while.
        if (!canAttack(t, false)) return false;
        mob.m_6710_(t);
        return true;
    }
    @Override public void m_8041_() { mob.m_6710_(null); }
}
