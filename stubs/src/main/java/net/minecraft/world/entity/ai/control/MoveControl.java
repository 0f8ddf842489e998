// Stand-in for net.minecraft.world.entity.ai.control.MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    /**
     * The game's enum also has a STRAFE operation, which this stub lacks.
     */
    public enum Operation { WAIT, MOVE_TO, JUMPING }

    protected final Mob mob;
    protected double f_24975_, f_24976_, f_24977_, f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) { this.mob = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        f_24975_ = x; f_24976_ = y; f_24977_ = z; f_24978_ = speed;
        if (f_24981_ != Operation.JUMPING) f_24981_ = Operation.MOVE_TO;
    }

    public void m_8126_() {
        float speed = (float) (f_24978_ * mob.m_21133_(Attributes.f_22279_));
        if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            double dx = f_24975_ - mob.m_20185_(), dy = f_24976_ - mob.m_20186_(), dz = f_24977_ - mob.m_20189_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7) { mob.f_20902_ = 0; return; }
            mob.m_146922_(m_24991_(mob.m_146908_(), (float) (Mth.m_14136_(dz, dx) * 180 / Math.PI) - 90, 90));
            mob.m_7910_(speed);
            // The step is fixed at 0.6 here, and any horizontal collision on the ground causes a
            // jump, whereas the game uses the mob's step height and the block shape ahead.
            if (dy > 0.6 && dx * dx + dz * dz < Math.max(1, mob.getBbWidth()) || mob.horizontalCollision && mob.m_20096_()) {
                mob.setJumping(true);
                f_24981_ = Operation.JUMPING;
            }
        } else if (f_24981_ == Operation.JUMPING) {
            mob.m_7910_(speed);
            if (mob.m_20096_()) f_24981_ = Operation.WAIT;
        } else mob.f_20902_ = 0;
    }

    protected float m_24991_(float from, float to, float max) {
        float r = from + Mth.m_14036_(Mth.m_14177_(to - from), -max, max);
        return r < 0 ? r + 360 : r > 360 ? r - 360 : r;
    }
}
