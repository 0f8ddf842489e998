package com.melrora.entity;

import com.melrora.init.ModEntities;
import com.melrora.init.ModItems;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A minecart that floats on water. While floating, its rider steers it like a
 * boat: strafe input turns the heading and forward input throttles the
 * thrust. Out of water it behaves like a normal minecart.
 */
public class BoatCart extends Minecart {
    private static final EntityDataAccessor<Boolean> DATA_FLOATING =
            SynchedEntityData.m_135353_(BoatCart.class, EntityDataSerializers.f_135035_);

    private static final double WATER_ACCEL = 0.04;  // forward thrust per tick
    private static final double WATER_DRAG = 0.9;
    private static final double FLOAT_DEPTH = 0.22;  // keep this much hull wet

    private float heading;       // steering heading while floating, in degrees
    private boolean floating;
    private boolean wasFloating;

    public BoatCart(EntityType<? extends Minecart> type, Level level) {
        super(type, level);
    }

    public BoatCart(Level level, double x, double y, double z) {
        this(ModEntities.BOAT_CART.get(), level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FLOATING, false);
    }

    public boolean isFloating() {
        return this.f_19804_.m_135370_(DATA_FLOATING);
    }

    /** Sets the yaw from a horizontal direction. */
    public void faceToward(double dx, double dz) {
        this.m_146922_((float) (Mth.m_14136_(-dz, -dx) * 180.0 / Math.PI));
    }

    @Override
    public void m_8119_() {
        wasFloating = floating;
        floating = false;
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // While floating, yaw follows the steering heading.
            if (floating) this.m_146922_(heading - 90.0f);
            this.f_19804_.m_135381_(DATA_FLOATING, floating);
        }
    }

    @Override
    protected void m_38163_() {
        if (this.m_204036_(FluidTags.f_13131_) > 0.0) {
            floatAndDrive();
        } else {
            super.m_38163_(); // normal minecart slowdown
        }
    }

    private void floatAndDrive() {
        // Water physics + rider control + float-to-surface, in place of the
        // minecart slowdown.
        if (!wasFloating) {
            heading = this.m_146908_() + 90.0f; // start from the current yaw
        }
        floating = true;

        float forward = 0f;
        float turn = 0f;
        if (this.m_146895_() instanceof LivingEntity rider) {
            forward = Mth.m_14036_(rider.f_20902_, -1.0f, 1.0f);
            turn = Mth.m_14036_(rider.f_20900_, -1.0f, 1.0f);
        }
        Vec3 v = this.m_20184_();

        // Steer: the faster it moves, the more it turns per tick.
        double speed = v.m_165924_();
        heading -= turn * (2.0f + (float) Math.min(speed * 10.0, 3.0));

        // Thrust along heading; full force forward, reduced in reverse.
        float rad = heading * ((float) Math.PI / 180f);
        double accel = forward > 0 ? WATER_ACCEL * forward : 0.02 * forward;
        double vx = v.f_82479_ * WATER_DRAG - Mth.m_14031_(rad) * accel;
        double vz = v.f_82481_ * WATER_DRAG + Mth.m_14089_(rad) * accel;

        // Float at surface: rise when deeper than FLOAT_DEPTH, sink when shallower.
        double submerged = this.m_204036_(FluidTags.f_13131_);
        double vy = Mth.m_14008_(v.f_82480_ * 0.5 + (submerged - FLOAT_DEPTH) * 0.2, -0.1, 0.12);

        this.m_20334_(vx, vy, vz);
        this.m_6478_(MoverType.SELF, this.m_20184_());
    }

    @Override
    public AABB m_6921_() {
        return this.m_20191_().m_82400_(0.75);
    }

    @Override
    protected Item m_213728_() {
        return ModItems.BOAT_CART.get();
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack(ModItems.BOAT_CART.get());
    }

    @Override
    public void m_7617_(DamageSource source) {
        // Drop the boat cart item (keeping a custom name) when entity drops are on.
        this.m_6074_();
        if (this.m_9236_().m_46469_().m_46207_(GameRules.f_46137_)) {
            ItemStack drop = new ItemStack(ModItems.BOAT_CART.get());
            if (this.m_8077_()) drop.m_41714_(this.m_7770_());
            this.m_19983_(drop);
        }
    }
}
