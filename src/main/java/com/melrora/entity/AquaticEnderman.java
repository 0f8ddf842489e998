package com.melrora.entity;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

/**
 * Enderman that is at home in water: it is not hurt by water, breathes
 * underwater, and swims after targets that are in water. Otherwise it moves
 * like a normal enderman.
 */
public class AquaticEnderman extends EnderMan {
    private final WaterBoundPathNavigation waterNavigation;
    private final GroundPathNavigation groundNavigation;
    private float swimTilt;
    private float swimTiltO;

    public AquaticEnderman(EntityType<? extends AquaticEnderman> type, Level level) {
        super(type, level);
        this.f_21342_ = new AquaticMoveControl(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0f);
        this.waterNavigation = new WaterBoundPathNavigation(this, level);
        this.groundNavigation = new GroundPathNavigation(this, level);
        this.groundNavigation.m_7008_(true); // floats like the navigation it replaces (set by the float goal)
        this.f_21344_ = this.groundNavigation;
    }

    /** Spawns only in water, under the usual monster spawn rules. */
    public static boolean checkSpawnRules(EntityType<AquaticEnderman> type,
                                          ServerLevelAccessor level, MobSpawnType reason,
                                          BlockPos pos, RandomSource random) {
        // Both the water check and the monster rules must pass.
        return level.m_6425_(pos).m_205070_(FluidTags.f_13131_)
                && Monster.m_219013_(type, level, reason, pos, random);
    }

    /** Not hurt by water. */
    public boolean m_6126_() {
        return false;
    }

    /** Breathes underwater. */
    public boolean m_6040_() {
        return true;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Replace the vanilla float goals with one that stays off while
        // hunting in water.
        new ArrayList<>(this.f_21345_.m_148105_()).stream()
                .map(WrappedGoal::m_26015_)
                .filter(goal -> goal instanceof FloatGoal)
                .forEach(this.f_21345_::m_25363_);
        // Priority 0 puts it ahead of every goal added by super.
        this.f_21345_.m_25352_(0, new AquaticFloatGoal(this));
    }

    /** True when there is a target and it is in water. */
    boolean wantsToSwim() {
        LivingEntity target = this.m_5448_();
        // With no target this is false.
        return target != null && target.m_20069_();
    }

    @Override
    public void m_5844_() {
        // The navigation is switched only when f_46443_ is false. Both branches set the navigation
        // and the m_20282_ flag together, and this runs again every call.
        if (!this.m_9236_().f_46443_) {
            if (this.m_21515_() && this.m_20069_() && this.wantsToSwim()) {
                this.f_21344_ = this.waterNavigation;
                this.m_20282_(true);
            } else {
                this.f_21344_ = this.groundNavigation;
                this.m_20282_(false);
            }
        }
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        if (this.m_6109_() && this.m_20069_() && this.wantsToSwim()) {
            this.m_19920_(0.01f, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            // Velocity keeps 0.9 of itself each tick, so with no input about 0.35 is left after 10
            // ticks.
            this.m_20256_(this.m_20184_().m_82490_(0.9));
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The old value is saved before the update so getSwimTilt can interpolate between ticks.
        this.swimTiltO = this.swimTilt;
        // Moves 0.1 per tick and is clamped to 0..1, so a full tilt change takes 10 ticks.
        this.swimTilt = Mth.m_14036_(this.swimTilt + (this.m_6069_() ? 0.1f : -0.1f), 0.0f, 1.0f);
    }

    public float getSwimTilt(float partialTick) {
        return Mth.m_14179_(partialTick, this.swimTiltO, this.swimTilt);
    }

    /** A float goal that is disabled while the enderman wants to swim. */
    private static class AquaticFloatGoal extends FloatGoal {
        private final AquaticEnderman enderman;

        AquaticFloatGoal(AquaticEnderman enderman) {
            super(enderman);
            this.enderman = enderman;
        }

        @Override
        public boolean m_8036_() {
            // Don't float while hunting in water; otherwise behave like vanilla.
            return !this.enderman.wantsToSwim() && super.m_8036_();
        }
    }

    /**
     * In water with a target to chase: steers and swims toward the move
     * target, rising when the target is above. Otherwise: extra downward pull
     * while airborne, then the vanilla move control.
     */
    private static class AquaticMoveControl extends MoveControl {
        private final AquaticEnderman enderman;

        AquaticMoveControl(AquaticEnderman enderman) {
            super(enderman);
            this.enderman = enderman;
        }

        @Override
        public void m_8126_() {
            LivingEntity target = this.enderman.m_5448_();
            if (this.enderman.wantsToSwim() && this.enderman.m_20069_()) {
                // A small upward push of 0.004 is added even when the code below stops moving.
                if (target != null && target.m_20186_() > this.enderman.m_20186_()) {
                    this.enderman.m_20256_(
                            this.enderman.m_20184_().m_82520_(0.0, 0.004, 0.0));
                }
                // It stops when there is no MOVE_TO operation or the navigation reports m_26571_.
                if (this.f_24981_ != MoveControl.Operation.MOVE_TO
                        || this.enderman.m_21573_().m_26571_()) {
                    this.enderman.m_7910_(0.0f);
                    return;
                }

                double dx = this.f_24975_ - this.enderman.m_20185_();
                double dy = this.f_24976_ - this.enderman.m_20186_();
                double dz = this.f_24977_ - this.enderman.m_20189_();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Stops before dividing by a near-zero distance.
                if (dist < 1.0E-4) {
                    this.enderman.m_7910_(0.0f);
                    return;
                }
                // Only dy is normalised. dx and dz stay in blocks, so the sideways push grows with
                // distance: speed 0.3 with a move target 10 blocks away adds 0.3 * 10 * 0.008 =
                // 0.024 per tick.
                dy /= dist;

                // Subtracting 90 turns the angle from the x axis into the entity's yaw convention.
                float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0f;
                // The 90.0f bounds how far the yaw can turn in one tick.
                this.enderman.m_146922_(this.m_24991_(this.enderman.m_146908_(), yaw, 90.0f));
                this.enderman.f_20883_ = this.enderman.m_146908_();

                float wanted = (float) (this.f_24978_
                        * this.enderman.m_21133_(Attributes.f_22279_));
                // Eases 12.5% of the way toward the wanted speed each tick. From 0 toward 0.4 that
                // gives 0.05, then 0.09375.
                float speed = Mth.m_14179_(0.125f, this.enderman.m_6113_(), wanted);
                this.enderman.m_7910_(speed);
                this.enderman.m_20256_(this.enderman.m_20184_().m_82520_(
                        speed * dx * 0.008,
                        speed * dy * 0.15,
                        speed * dz * 0.008));
            } else {
                // Extra downward pull while not on the ground.
                if (!this.enderman.m_20096_()) {
                    // Adds -0.008 on top of vanilla before the normal move control runs.
                    this.enderman.m_20256_(
                            this.enderman.m_20184_().m_82520_(0.0, -0.008, 0.0));
                }
                super.m_8126_();
            }
        }
    }
}
