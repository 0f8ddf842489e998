// Stand-in for net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Brain<?> brain = new Brain<>();
    private float health, speed;
    public float f_20883_, f_20885_, f_20900_, f_20902_;
    protected boolean f_20890_, jumping;
    public int f_20916_, f_20919_, invulnerableTime;
    private int noJumpDelay, lastHurtByMobTimestamp, lastHurtByPlayerTime;
    private LivingEntity lastHurtByMob;
    public boolean swinging;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.get(type);
        if (attributes == null) throw new IllegalStateException("No attributes registered for entity type " + type);
        health = m_21233_();
        f_19850_ = true;
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22279_, 0.7);
    }

    @Override protected void m_8097_() {}

    public double m_21133_(Attribute a) { return attributes.getValue(a); }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Mth.m_14036_(h, 0, m_21233_()); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean m_6084_() { return !m_213877_() && health > 0; }
    public float m_6113_() { return speed; }
    public void m_7910_(float s) { speed = s; }
    public MobType m_6336_() { return MobType.UNDEFINED; }
    public boolean m_6162_() { return false; }
    public Brain<?> m_6274_() { return brain; }
    @Override public boolean m_6087_() { return !m_213877_(); }
    @Override public boolean m_6094_() { return m_6084_() && !m_5833_(); }
    public boolean m_6779_(LivingEntity target) { return target.canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return !m_5833_(); }
    public boolean m_6040_() { return m_6336_() == MobType.f_21641_; }
    public boolean m_6126_() { return false; }
    @Override public void m_7678_(double x, double y, double z, float yRot, float xRot) { super.m_7678_(x, y, z, yRot, xRot); f_20885_ = f_20883_ = yRot; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    @Override public boolean m_6469_(DamageSource source, float amount) {
        // A hit inside the invulnerability window is refused outright here, whereas the game still
        // applies the part of a larger hit above the previous one; armor, effects and shields are
        // not applied in this stub either.
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || m_213877_() || m_9236_().f_46443_ || isDeadOrDying() || invulnerableTime > 10) return false;
        m_21153_(health - amount);
        invulnerableTime = 20;
        f_20916_ = 10;
        if (source.m_7639_() instanceof LivingEntity l && l != this) { lastHurtByMob = l; lastHurtByMobTimestamp = f_19797_; }
        if (source.m_7639_() instanceof Player) lastHurtByPlayerTime = 100;
        Entity direct = source.m_7640_();
        if (direct != null) m_147240_(0.4, direct.m_20185_() - m_20185_(), direct.m_20189_() - m_20189_());
        if (isDeadOrDying()) { m_5496_(m_5592_(), 1, m_6100_()); m_6667_(source); }
        else m_5496_(m_7975_(source), 1, m_6100_());
        return true;
    }

    /**
     * No knockback event is posted in this stub, unlike Forge, which lets handlers change or
     * cancel the knockback first.
     */
    public void m_147240_(double strength, double dx, double dz) {
        strength *= 1 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        f_19812_ = true;
        Vec3 v = m_20184_(), d = new Vec3(dx, 0, dz).m_82541_().m_82490_(strength);
        m_20334_(v.f_82479_ / 2 - d.f_82479_, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - d.f_82481_);
    }

    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || m_213877_() || f_20890_) return;
        f_20890_ = true;
        // Only the subclass hook runs here; the game also drops loot-table items and equipment and
        // awards experience on death.
        if (!m_9236_().f_46443_) dropCustomDeathLoot(lastHurtByPlayerTime > 0);
    }

    protected void dropCustomDeathLoot(boolean recentlyHit) {}
    @Override public void m_6074_() { m_6469_(m_269291_().genericKill(), Float.MAX_VALUE); }
    protected void m_6153_() { if (++f_20919_ >= 20 && !m_9236_().f_46443_) m_146870_(); }

    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + (m_6162_() ? 1.5F : 1.0F); }

    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    /**
     * Both break notices do nothing in this stub, while the game sends them to nearby clients.
     */
    public void m_21166_(EquipmentSlot slot) {}
    public void m_21190_(InteractionHand hand) {}
    /**
     * Only sets a flag that the next tick clears; the game also starts the swing animation and
     * notifies clients.
     */
    public void swing(InteractionHand hand) { swinging = true; }

    public boolean m_142582_(Entity o) {
        return o.m_9236_() == m_9236_() && m_9236_().clip(new ClipContext(m_146892_(), o.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    @Override public void baseTick() {
        super.baseTick();
        if (m_6084_() && !m_9236_().f_46443_) {
            if (m_5830_()) m_6469_(m_269291_().inWall(), 1);
            int air = getAirSupply();
            if (!m_5842_() || m_6040_()) setAirSupply(Math.min(air + 4, 300));
            else if (air - 1 == -20) { setAirSupply(0); m_6469_(m_269291_().drown(), 2); }
            else setAirSupply(air - 1);
        }
        if (f_20916_ > 0) f_20916_--;
        if (invulnerableTime > 0) invulnerableTime--;
        if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
        if (isDeadOrDying()) m_6153_();
    }

    @Override public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) return;
        m_8107_();
        if (Math.abs(m_20185_() - f_19854_) + Math.abs(m_20189_() - f_19856_) > 0.05) f_20883_ = m_146908_();
        float d = Mth.m_14177_(f_20885_ - f_20883_);
        if (Math.abs(d) > 75) f_20883_ = f_20885_ - Math.signum(d) * 75;
        swinging = false;
    }

    public void m_8107_() {
        if (noJumpDelay > 0) noJumpDelay--;
        if (isDeadOrDying()) { jumping = false; f_20900_ = f_20902_ = 0; } else if (m_21515_()) serverAiStep();
        if (jumping && m_20069_()) m_20256_(m_20184_().m_82520_(0, 0.04, 0));
        else if (jumping && m_20096_() && noJumpDelay == 0) { m_20256_(m_20184_().m_82520_(0, 0.42 - m_20184_().f_82480_, 0)); noJumpDelay = 10; }
        f_20900_ *= 0.98F;
        f_20902_ *= 0.98F;
        if (!m_20159_()) m_7023_(new Vec3(f_20900_, 0, f_20902_));
        if (!m_9236_().f_46443_ && m_6126_() && m_20069_()) m_6469_(m_269291_().drown(), 1);
    }

    protected void serverAiStep() {}
    protected void m_7324_(Entity e) {}
    public void setJumping(boolean j) { jumping = j; }

    public void m_7023_(Vec3 input) {
        if (!m_6109_()) return;
        double g = noGravity ? 0 : 0.08;
        boolean water = m_20069_();
        // Ground drag is fixed at 0.546 (0.6 times 0.91) for every block here, while the game uses
        // the friction of the block underfoot, so ice acts like stone in this stub.
        double drag = water ? 0.8 : m_20096_() ? 0.546 : 0.91;
        m_19920_(!water && m_20096_() ? m_6113_() : 0.02F, input);
        double y0 = m_20186_();
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        double vy = water ? v.f_82480_ * 0.8 - g / 16 : (v.f_82480_ - g) * 0.98;
        if (water && horizontalCollision && isFree(v.f_82479_, vy + 0.6 - m_20186_() + y0, v.f_82481_)) vy = 0.3;
        m_20334_(v.f_82479_ * drag, vy, v.f_82481_ * drag);
    }

    /**
     * Only health is saved and loaded here, unlike the game, which also stores hurt and death
     * timers, attributes, effects and brain memories.
     */
    @Override public void m_7380_(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) m_21153_(tag.getFloat("Health")); }
}
