// Stand-in for net.minecraft.world.entity.ai.goal.FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP)); mob.m_21573_().m_7008_(true); }

    /**
     * Water only, while Minecraft's float goal also fires in lava.
     */
    @Override public boolean m_8036_() { return mob.m_204036_(FluidTags.f_13131_) > (mob.getEyeY() - mob.m_20186_() < 0.4 ? 0 : 0.4); }
    @Override public boolean m_183429_() { return true; }
    @Override public void m_8037_() { if (mob.m_217043_().m_188501_() < 0.8F) mob.setJumping(true); }
}
