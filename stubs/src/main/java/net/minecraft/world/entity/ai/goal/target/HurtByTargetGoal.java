// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;
import net.minecraft.world.entity.*;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] ignoreDamage;
    private Class<?>[] ignoreAlert;
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignoreDamage) { super(mob, true); this.ignoreDamage = ignoreDamage; }

    public HurtByTargetGoal m_26044_(Class<?>... ignoreAlert) { this.ignoreAlert = ignoreAlert; return this; }

    @Override public boolean m_8036_() {
        LivingEntity by = mob.m_21188_();
        return by != null && mob.getLastHurtByMobTimestamp() != timestamp && Arrays.stream(ignoreDamage).noneMatch(c -> c.isInstance(by)) && canAttack(by, false);
    }

    @Override public void m_8056_() {
        LivingEntity by = mob.m_21188_();
        mob.m_6710_(by);
        timestamp = mob.getLastHurtByMobTimestamp();
        // Alerts neighbours without the ally and tame-owner checks that Minecraft makes first.
        if (ignoreAlert != null) for (Mob o : mob.m_9236_().m_6443_(mob.getClass(), mob.m_20191_().inflate(range(), 10, range()), o -> o != mob && o != by))
            if (o.m_5448_() == null && Arrays.stream(ignoreAlert).noneMatch(c -> c == o.getClass())) o.m_6710_(by);
    }
}
