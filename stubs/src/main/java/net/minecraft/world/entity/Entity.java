// Stand-in for net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.create();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19812_, f_19850_, horizontalCollision;
    public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
    public float f_19859_, f_19860_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    protected final EntityDimensions dimensions;
    protected boolean onGround, noGravity;
    private int remainingFireTicks, airSupply = 300;
    private boolean swimming, shiftKeyDown, customNameVisible, removed;
    private Component customName;
    private CompoundTag persistentData;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        dimensions = type.m_20680_();
        f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return level.damageSources(); }
    public Component m_7755_() { return customName != null ? customName : type.getDescription(); }
    public Component m_7770_() { return customName; }
    public boolean m_8077_() { return customName != null; }
    public void m_6593_(Component name) { customName = name; }
    public boolean m_20151_() { return customNameVisible; }
    public void m_20340_(boolean v) { customNameVisible = v; }
    public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }

    /**
     * Always false here; Minecraft reads the entity's invisible flag.
     */
    public boolean m_20145_() { return false; }
    public boolean m_6069_() { return swimming; }
    public void m_20282_(boolean v) { swimming = v; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean v) { shiftKeyDown = v; }
    public void m_20242_(boolean v) { noGravity = v; }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_6063_() { return true; }
    public float m_6143_() { return 0; }
    public boolean m_21515_() { return !level.f_46443_; }
    public boolean m_6109_() { return m_21515_(); }
    public boolean m_20096_() { return onGround; }

    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public double m_20227_(double s) { return y + dimensions.height() * s; }
    public double m_20208_(double s) { return x + dimensions.width() * (2 * f_19796_.m_188500_() - 1) * s; }
    public double m_20262_(double s) { return z + dimensions.width() * (2 * f_19796_.m_188500_() - 1) * s; }
    /**
     * Always 0.85 of the height; Minecraft lets each type set its eye height.
     */
    public double getEyeY() { return y + dimensions.height() * 0.85; }
    public float getBbWidth() { return dimensions.width(); }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public final Vec3 m_146892_() { return new Vec3(x, getEyeY(), z); }
    public final AABB m_20191_() { return bb; }
    public AABB m_6921_() { return bb; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; bb = dimensions.m_20393_(m_20182_()); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; m_6034_(x, y, z); setOld(); }
    private void setOld() { f_19854_ = f_19790_ = x; f_19855_ = f_19791_ = y; f_19856_ = f_19792_ = z; f_19859_ = yRot; f_19860_ = xRot; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float v) { yRot = v; }
    public Vec3 m_20154_() { return m_20252_(1); }
    public final Vec3 m_20252_(float t) { return Vec3.directionFromRotation(Mth.m_14179_(t, f_19860_, xRot), Mth.m_14179_(t, f_19859_, yRot)); }
    public double m_20280_(Entity e) { return m_20238_(e.m_20182_()); }
    public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); f_19812_ = true; }
    public void m_19920_(float amount, Vec3 in) {
        if (in.lengthSqr() < 1.0E-7) return;
        Vec3 v = (in.lengthSqr() > 1 ? in.m_82541_() : in).m_82490_(amount);
        float r = yRot * (float) Math.PI / 180, s = Mth.m_14031_(r), c = Mth.m_14089_(r);
        deltaMovement = deltaMovement.m_82520_(v.f_82479_ * c - v.f_82481_ * s, v.f_82480_, v.f_82481_ * c + v.f_82479_ * s);
    }

    public void m_6478_(MoverType mover, Vec3 m) {
        AABB box = bb;
        List<AABB> obstacles = blockBoxes(box.m_82369_(m));
        double[] d = {m.f_82479_, m.f_82480_, m.f_82481_};
        // Always Y, X, then Z, with no step-up; Minecraft resolves the larger horizontal move
        // first and lifts entities with a step height onto ledges.
        for (int a : new int[]{1, 0, 2}) {
            for (AABB o : obstacles) d[a] = clip(box, o, d[a], a);
            box = box.move(a == 0 ? d[0] : 0, a == 1 ? d[1] : 0, a == 2 ? d[2] : 0);
        }
        m_6034_(x + d[0], y + d[1], z + d[2]);
        boolean hx = d[0] != m.f_82479_, hy = d[1] != m.f_82480_, hz = d[2] != m.f_82481_;
        horizontalCollision = hx || hz;
        onGround = hy && m.f_82480_ < 0;
        deltaMovement = new Vec3(hx ? 0 : deltaMovement.f_82479_, hy ? 0 : deltaMovement.f_82480_, hz ? 0 : deltaMovement.f_82481_);
        BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
        // Step sounds fall on ticks that are a multiple of 8; Minecraft paces them by distance
        // walked.
        if (onGround && (d[0] != 0 || d[2] != 0) && f_19797_ % 8 == 0 && !level.m_8055_(below).m_60795_()) m_7355_(below, level.m_8055_(below));
        for (Entity p : passengers) positionRider(p);
    }

    private static double clip(AABB e, AABB o, double d, int a) {
        double[] lo = {e.minX, e.minY, e.minZ, o.minX, o.minY, o.minZ}, hi = {e.maxX, e.maxY, e.maxZ, o.maxX, o.maxY, o.maxZ};
        for (int i = 0; i < 3; i++) if (i != a && (hi[i] <= lo[i + 3] + 1E-7 || lo[i] >= hi[i + 3] - 1E-7)) return d;
        return d > 0 && hi[a] <= lo[a + 3] + 1E-7 ? Math.min(d, lo[a + 3] - hi[a]) : d < 0 && lo[a] >= hi[a + 3] - 1E-7 ? Math.max(d, hi[a + 3] - lo[a]) : d;
    }

    private static Iterable<BlockPos> cells(AABB r, int down) { return BlockPos.m_121976_(Mth.floor(r.minX), Mth.floor(r.minY) - down, Mth.floor(r.minZ), Mth.floor(r.maxX), Mth.floor(r.maxY), Mth.floor(r.maxZ)); }

    private List<AABB> blockBoxes(AABB r) {
        List<AABB> out = new ArrayList<>();
        for (BlockPos p : cells(r, 1))
            for (AABB b : level.m_8055_(p).m_60812_(level, p).toAabbs()) out.add(b.move(p.m_123341_(), p.m_123342_(), p.m_123343_()));
        return out;
    }

    /**
     * Liquids are ignored; Minecraft also treats a box touching any liquid as not free.
     */
    public boolean isFree(double dx, double dy, double dz) { AABB b = bb.move(dx, dy, dz); return blockBoxes(b).stream().noneMatch(b::intersects); }

    public boolean m_5830_() {
        // Only the block at eye level counts; Minecraft checks a box around the eyes.
        BlockPos p = BlockPos.m_274561_(x, getEyeY(), z);
        BlockState s = level.m_8055_(p);
        return s.m_280555_() && !s.m_60812_(level, p).m_83281_();
    }

    /**
     * Computed per call, with no current push; Minecraft caches it each tick and pushes the entity
     * along flowing fluid.
     */
    public double m_204036_(TagKey<Fluid> tag) {
        AABB box = bb.m_82406_(0.001);
        double best = 0;
        for (BlockPos p : cells(box, 0)) {
            FluidState f = level.m_6425_(p);
            double top = f.m_205070_(tag) ? p.m_123342_() + f.m_76155_(level, p) : -1E9;
            if (top >= box.minY) best = Math.max(best, Math.max(top - box.minY, 1.0E-5));
        }
        return best;
    }
    public boolean m_20069_() { return m_204036_(FluidTags.f_13131_) > 0; }
    public boolean m_204029_(TagKey<Fluid> tag) { return m_204036_(tag) > getEyeY() - y - 0.11111111; }
    public boolean m_5842_() { return m_204029_(FluidTags.f_13131_); }
    public void m_5844_() {}

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public boolean isOnFire() { return !type.fireImmune() && remainingFireTicks > 0; }
    public int getAirSupply() { return airSupply; }
    public void setAirSupply(int air) { airSupply = air; }

    public void m_8119_() { baseTick(); }

    public void baseTick() {
        // Old position and tick count advance here, so an override of m_8119_ that skips baseTick
        // freezes both; Minecraft's level advances them before calling tick.
        setOld();
        f_19797_++;
        if (vehicle != null && vehicle.removed) stopRiding();
        if (vehicle != null) vehicle.positionRider(this);
        m_5844_();
        if (m_20069_()) remainingFireTicks = 0;
        // Fire-immune entities keep their fire ticks here; Minecraft takes 4 off them each tick.
        if (!level.f_46443_ && isOnFire() && remainingFireTicks-- % 20 == 0) m_6469_(m_269291_().onFire(), 1);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Sends no ENTITY_DIE game event, unlike Minecraft.
     */
    public void m_6074_() { m_146870_(); }
    public boolean m_6084_() { return !removed; }
    public void m_7822_(byte event) {}
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void m_146870_() { removed = true; m_20153_(); stopRiding(); }
    public boolean m_213877_() { return removed; }
    public boolean isAddedToWorld() { return !removed && level.getEntity(id) == this; }

    public boolean m_20329_(Entity v) {
        // Only riding itself is refused; Minecraft also refuses a vehicle that already rides this
        // entity, directly or through others.
        if (v == this || v == vehicle || !v.passengers.isEmpty()) return false;
        stopRiding();
        vehicle = v;
        v.passengers.add(this);
        v.positionRider(this);
        return true;
    }
    public void stopRiding() { if (vehicle != null) { vehicle.passengers.remove(this); vehicle = null; } }
    public void m_20153_() { new ArrayList<>(passengers).forEach(Entity::stopRiding); }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public Entity getVehicle() { return vehicle; }
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public void positionRider(Entity p) { p.m_6034_(x, y + dimensions.height() * 0.75, z); p.deltaMovement = Vec3.f_82478_; }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { if (sound != null) level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public void m_146850_(GameEvent event) { level.m_220400_(this, event, m_20182_()); }
    public void m_146852_(GameEvent event, Entity source) { level.m_220400_(source, event, m_20182_()); }
    public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0); }
    public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || level.f_46443_) return null;
        // No pickup delay is set; Minecraft gives the dropped item the default delay.
        ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
        level.m_7967_(item);
        return item;
    }
    public ItemStack m_142340_() { return null; }

    public HitResult m_19907_(double distance, float t, boolean fluids) {
        Vec3 from = m_146892_();
        return level.clip(new ClipContext(from, from.add(m_20252_(t).m_82490_(distance)), ClipContext.Block.OUTLINE, fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    /**
     * Minecraft stores position, motion and rotation as the lists Pos, Motion and Rotation
     * instead.
     */
    private static final String[] KEYS = {"PosX", "PosY", "PosZ", "MotionX", "MotionY", "MotionZ", "YRot", "XRot"};

    public CompoundTag m_20240_(CompoundTag tag) {
        double[] v = {x, y, z, deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_, yRot, xRot};
        for (int i = 0; i < 8; i++) tag.putDouble(KEYS[i], v[i]);
        tag.putUUID("UUID", uuid);
        // Plain text only; Minecraft saves the name as JSON, keeping its style.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        tag.m_128379_("CustomNameVisible", customNameVisible);
        tag.m_128379_("NoGravity", noGravity);
        if (persistentData != null) tag.put("ForgeData", persistentData.copy());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        double[] v = new double[8];
        for (int i = 0; i < 8; i++) v[i] = tag.getDouble(KEYS[i]);
        m_7678_(v[0], v[1], v[2], (float) v[6], (float) v[7]);
        deltaMovement = new Vec3(v[3], v[4], v[5]);
        if (tag.hasUUID("UUID")) uuid = tag.getUUID("UUID");
        customName = tag.m_128441_("CustomName") ? Component.literal(tag.m_128461_("CustomName")) : null;
        customNameVisible = tag.m_128471_("CustomNameVisible");
        noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128441_("ForgeData")) persistentData = tag.getCompound("ForgeData").copy();
        m_7378_(tag);
    }
}
