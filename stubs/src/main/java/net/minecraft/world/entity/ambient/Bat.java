// Stand-in for net.minecraft.world.entity.ambient.Bat.
package net.minecraft.world.entity.ambient;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Bat extends Mob {
    private Vec3 target;

    public Bat(EntityType<? extends Bat> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_27455_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 6.0D); }
    /**
     * Always false in this stub, so the bat never roosts, unlike the game, where it hangs from
     * ceilings.
     */
    public boolean m_27452_() { return false; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_, v.f_82480_ * 0.6D, v.f_82481_);
    }

    // now and then picks an air spot nearby, then accelerates toward it
    @Override
    protected void m_8024_() {
        if (target == null || f_19796_.m_188503_(30) == 0 || m_20238_(target) < 4.0D
                || !m_9236_().m_8055_(BlockPos.m_274561_(target.f_82479_, target.f_82480_, target.f_82481_)).m_60795_())
            target = m_20182_().m_82520_(f_19796_.m_188503_(7) - f_19796_.m_188503_(7), f_19796_.m_188503_(6) - 2, f_19796_.m_188503_(7) - f_19796_.m_188503_(7));
        Vec3 d = target.m_82546_(m_20182_()), v = m_20184_();
        m_20334_(v.f_82479_ + (Math.signum(d.f_82479_) * 0.5D - v.f_82479_) * 0.1D, v.f_82480_ + (Math.signum(d.f_82480_) * 0.7D - v.f_82480_) * 0.1D,
                v.f_82481_ + (Math.signum(d.f_82481_) * 0.5D - v.f_82481_) * 0.1D);
        m_146922_((float) (Math.atan2(m_20184_().f_82481_, m_20184_().f_82479_) * 180.0D / Math.PI) - 90.0F);
        f_20902_ = 0.5F;
    }
}
