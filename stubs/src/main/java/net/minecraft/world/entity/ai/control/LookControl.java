// Stand-in for net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;

public class LookControl {
    private final Mob mob;
    private float yMax;
    private int cooldown;
    private double wx, wz;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * The y target and pitch limits are ignored, so this stub only turns yaw, unlike the game.
     */
    public void m_24946_(double x, double y, double z) { setLookAt(x, z, 10); }
    public void m_24960_(Entity e, float yMax, float xMax) { setLookAt(e.m_20185_(), e.m_20189_(), yMax); }
    private void setLookAt(double x, double z, float yMax) { wx = x; wz = z; this.yMax = yMax; cooldown = 2; }

    public void tick() {
        double dx = wx - mob.m_20185_(), dz = wz - mob.m_20189_();
        if (cooldown > 0) {
            cooldown--;
            if (dx * dx + dz * dz > 1.0E-5) mob.f_20885_ = turn(mob.f_20885_, (float) (Mth.m_14136_(dz, dx) * 180 / Math.PI) - 90, yMax);
        } else mob.f_20885_ = turn(mob.f_20885_, mob.f_20883_, 10);
        mob.f_20885_ = turn(mob.f_20883_, mob.f_20885_, 75);
    }

    private static float turn(float from, float to, float max) { return from + Mth.m_14036_(Mth.m_14177_(to - from), -max, max); }
}
