// Stand-in for net.minecraft.world.entity.vehicle.AbstractMinecart.
package net.minecraft.world.entity.vehicle;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractMinecart extends Entity {
    private int hurtTime, hurtDir = 1;
    private float damage;

    protected AbstractMinecart(EntityType<?> type, Level level) { super(type, level); }
    public int m_38176_() { return hurtTime; }
    public int m_38177_() { return hurtDir; }
    public float m_38169_() { return damage; }
    protected abstract Item m_213728_();

    /**
     * Rail movement only snaps the cart onto the rail line and slows it; unlike the real cart,
     * there is no slope push, powered-rail boost or turning through curves.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (hurtTime > 0) hurtTime--;
        if (damage > 0) damage--;
        if (m_9236_().f_46443_) return;
        m_20256_(m_20184_().m_82520_(0, -0.04D, 0));
        BlockPos rail = railAt(m_20185_(), m_20186_(), m_20189_());
        if (rail == null) { m_38163_(); return; }
        int a = axis(rail);
        Vec3 v = m_20184_(), on = m_38179_(m_20185_(), m_20186_(), m_20189_());
        double f = m_20160_() ? 0.997D : 0.96D;
        m_20334_(a == 2 ? 0 : clamp(v.f_82479_) * f, 0, a == 1 ? 0 : clamp(v.f_82481_) * f);
        m_6034_(on.f_82479_, on.f_82480_, on.f_82481_);
        m_6478_(MoverType.SELF, m_20184_());
    }

    protected void m_38163_() {
        Vec3 v = m_20184_();
        m_20334_(clamp(v.f_82479_), v.f_82480_, clamp(v.f_82481_));
        if (m_20096_()) m_20256_(m_20184_().m_82490_(0.5D));
        m_6478_(MoverType.SELF, m_20184_());
        if (!m_20096_()) m_20256_(m_20184_().m_82490_(0.95D));
    }

    private static double clamp(double d) { return Math.max(-0.4D, Math.min(0.4D, d)); }

    @Nullable
    private BlockPos railAt(double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        return BaseRailBlock.isRail(m_9236_().m_8055_(pos)) ? pos : BaseRailBlock.isRail(m_9236_().m_8055_(pos.m_7495_())) ? pos.m_7495_() : null;
    }

    // the rail's RailShape ordinal: 0 and 4-5 run along z, 1-3 along x, 2-5 ascend, 6+ curve
    private int shape(BlockPos rail) { BlockState s = m_9236_().m_8055_(rail); return s.m_61143_(((BaseRailBlock) s.m_60734_()).m_7978_()).ordinal(); }
    private int axis(BlockPos rail) { int o = shape(rail); return o > 5 ? 0 : o > 0 && o < 4 ? 1 : 2; }

    @Nullable
    public Vec3 m_38179_(double x, double y, double z) {
        BlockPos rail = railAt(x, y, z);
        if (rail == null) return null;
        // Ascending rails get a fixed half-block height here, while the real position rises
        // gradually along the slope.
        int a = axis(rail), o = shape(rail);
        return new Vec3(a == 2 ? rail.m_123341_() + 0.5D : x, rail.m_123342_() + (o > 1 && o < 6 ? 0.5D : 0), a == 1 ? rail.m_123343_() + 0.5D : z);
    }

    @Nullable
    public Vec3 m_38096_(double x, double y, double z, double offset) {
        Vec3 on = m_38179_(x, y, z);
        if (on == null) return null;
        boolean ew = axis(railAt(x, y, z)) == 1;
        return m_38179_(on.f_82479_ + (ew ? offset : 0), y, on.f_82481_ + (ew ? 0 : offset));
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_213877_()) return true;
        hurtDir = -hurtDir;
        hurtTime = 10;
        damage += amount * 10.0F;
        if (source.m_7639_() instanceof Player p && p.m_150110_().f_35937_) m_146870_(); else if (damage > 40.0F) m_7617_(source);
        return true;
    }

    /**
     * The item always drops here; the real cart drops it only when the doEntityDrops game rule is
     * on.
     */
    public void m_7617_(DamageSource source) { m_146870_(); m_19983_(new ItemStack(m_213728_())); }
    @Override protected void m_8097_() {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override protected void m_7378_(CompoundTag tag) {}
}
