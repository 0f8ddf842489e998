/*
 * A stationary mob tied to one plain water source block. `getOrCreate` returns a live instance
 * already at that block, or spawns a new one centred on it only when the block passes
 * `isPlainWaterSource`. Damage is refused unless it comes from a player or carries a tagged damage
 * type; a player hit is raised past maximum health. The death routine drains the source block
 * once, through the block's BucketPickup. Each server tick removes the entity if its block stops
 * passing the source check (tested every 5 ticks), or after 200 ticks.
 */
package com.melrora.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LivingWaterBlock extends Mob {

    public LivingWaterBlock(EntityType<? extends LivingWaterBlock> type, Level level) {
        super(type, level);
        this.m_20242_(true);
        this.f_21364_ = 0;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /**
     * All three tests must hold: a block whose fluid matches but which is not a LiquidBlock is
     * rejected.
     */
    public static boolean isPlainWaterSource(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        FluidState fluid = state.m_60819_();
        return state.m_60734_() instanceof LiquidBlock
                && fluid.m_205070_(FluidTags.f_13131_)
                && fluid.m_76170_();
    }

    @Nullable
    public static LivingWaterBlock getOrCreate(ServerLevel level, BlockPos pos,
            EntityType<LivingWaterBlock> type) {
        // The box is shrunk by 0.01, so entities that only touch the block's faces are not
        // matched.
        AABB box = new AABB(pos).m_82406_(0.01D);
        // Returns the first live match; a match is returned even if the block no longer passes the
        // source check.
        for (LivingWaterBlock existing : level.m_6443_(LivingWaterBlock.class, box, Entity::m_6084_)) {
            return existing;
        }
        if (!isPlainWaterSource(level, pos)) {
            return null;
        }
        LivingWaterBlock created = type.m_20615_(level);
        if (created == null) {
            return null;
        }
        // The entity is placed at the block's x/z centre, on its lower face.
        created.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
        level.m_7967_(created);
        return created;
    }

    @Override
    public boolean m_21525_() {
        return true;
    }

    @Override
    public boolean m_6779_(LivingEntity entity) {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_5829_() {
        return false;
    }

    @Override
    public boolean m_6063_() {
        return false;
    }

    @Override
    public boolean m_6040_() {
        return true;
    }

    @Override
    public boolean m_6785_(double distSq) {
        return false;
    }

    @Override
    protected void m_7324_(Entity entity) {
    }

    @Override
    public void m_5997_(double x, double y, double z) {
    }

    @Override
    public void m_147240_(double strength, double x, double z) {
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Refusing with false means entity attackers other than players, and sources without the
        // tag, leave it untouched.
        if (!(source.m_7639_() instanceof Player) && !source.m_269533_(DamageTypeTags.f_268738_)) {
            return false;
        }
        // A player hit is sized to one more than maximum health. Tagged non-player sources keep
        // their own amount.
        float hit = source.m_7639_() instanceof Player ? this.m_21233_() + 1.0F : amount;
        // Despite its name, `dead` is simply the inherited method's result; the particles follow
        // whenever that result is true.
        boolean dead = super.m_6469_(source, hit);
        if (dead && this.m_9236_() instanceof ServerLevel server) {
            server.m_8767_(ParticleTypes.f_123769_, this.m_20185_(), this.m_20186_() + 0.5D,
                    this.m_20189_(), 18, 0.35, 0.35, 0.35, 0.2);
            server.m_8767_(ParticleTypes.f_123795_, this.m_20185_(), this.m_20186_() + 0.5D,
                    this.m_20189_(), 8, 0.3, 0.3, 0.3, 0.05);
        }
        return dead;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Velocity is zeroed after the inherited tick, every tick, so no motion carries over.
        this.m_20256_(Vec3.f_82478_);
        if (this.m_9236_().f_46443_ || !this.m_6084_()) {
            return;
        }
        // With `f_19797_` checked modulo 5, the source test runs on every fifth tick. Removal here
        // skips the death routine, so no water is drained.
        if (this.f_19797_ % 5 == 0 && !isPlainWaterSource(this.m_9236_(), this.m_20183_())) {
            this.m_146870_();
            return;
        }
        // 20 * 10 = 200; the entity is removed once the counter passes this.
        if (this.f_19797_ > 20 * 10) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_6153_() {
        // Matching exactly 18, rather than 18 or more, makes the drain run once per death.
        if (!this.m_9236_().f_46443_ && this.f_20919_ == 18) {
            drainWater();
        }
        super.m_6153_();
    }

    private void drainWater() {
        BlockPos pos = this.m_20183_();
        BlockState state = this.m_9236_().m_8055_(pos);
        // The block is only drained if its fluid passes the source check and the block implements
        // BucketPickup.
        if (state.m_60819_().m_76170_() && state.m_60734_() instanceof BucketPickup pickup) {
            pickup.m_142598_(this.m_9236_(), pos, state);
        }
    }

    @Override
    public void m_7822_(byte id) {
        // Status id 60 draws 30 water particles around the body; every other id falls through to
        // the inherited handler.
        if (id == 60) {
            for (int i = 0; i < 30; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123769_,
                        this.m_20208_(0.8D),
                        this.m_20186_() + this.f_19796_.m_188500_(),
                        this.m_20262_(0.8D),
                        0.0D, 0.1D, 0.0D);
            }
            return;
        }
        super.m_7822_(id);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12277_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11917_;
    }
}
