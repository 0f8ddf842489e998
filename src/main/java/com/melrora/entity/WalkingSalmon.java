/*
 * Defines a walking mob whose static spawn rule accepts a spot only when the spot itself fails the
 * FluidTags.f_13131_ check and passes m_45527_, and some block in a small box around it carries
 * that tag. Its goals change with m_20159_(): while it holds, the melee reach value grows, player
 * targeting is enabled and panicking is blocked. On initial spawn it may create a Horse at its
 * position, with the chance read from Config, and pass it to m_20329_. The sound overrides return
 * fixed SoundEvents.
 */
package com.melrora.entity;

import com.melrora.Config;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class WalkingSalmon extends PathfinderMob {

    /**
     * Horizontal half-width of the search box, so with 6 the box spans 13 blocks on X and on Z
     * before any clamping.
     */
    private static final int SHORE_RADIUS = 6;

    public WalkingSalmon(EntityType<? extends WalkingSalmon> type, Level level) {
        super(type, level);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
    }

    /**
     * Checks run in order: the generic Mob.m_217057_ test, then the spawn block itself, then the
     * surrounding box, which returns true at the first tagged block it finds.
     */
    public static boolean checkSpawnRules(EntityType<WalkingSalmon> type, ServerLevelAccessor level, MobSpawnType reason,
                                          BlockPos pos, RandomSource random) {
        if (!Mob.m_217057_(type, level, reason, pos, random)) {
            return false;
        }

        // Either failure ends the check before any block is scanned, so a spot that carries the
        // tag itself never counts as its own shore.
        if (level.m_6425_(pos).m_205070_(FluidTags.f_13131_) || !level.m_45527_(pos)) {
            return false;
        }

        // The box is centred on pos: for an x of 100 it runs from 94 to 106.
        int minX = pos.m_123341_() - SHORE_RADIUS;
        int maxX = pos.m_123341_() + SHORE_RADIUS;
        int minZ = pos.m_123343_() - SHORE_RADIUS;
        int maxZ = pos.m_123343_() + SHORE_RADIUS;

        // During world generation only the current chunk may be read
        if (level instanceof WorldGenRegion) {
            // Shifting right then left by 4 rounds down to a multiple of 16, so x = 37 gives 32
            // and x = -5 gives -16. For x = 37 the box 31..43 is clamped to 32..43, inside 32..47.
            int chunkMinX = (pos.m_123341_() >> 4) << 4;
            int chunkMinZ = (pos.m_123343_() >> 4) << 4;
            minX = Math.max(minX, chunkMinX);
            maxX = Math.min(maxX, chunkMinX + 15);
            minZ = Math.max(minZ, chunkMinZ);
            maxZ = Math.min(maxZ, chunkMinZ + 15);
        }

        // Vertically the box runs from two below pos to one above it, four layers in all.
        Iterable<BlockPos> shore = BlockPos.m_121976_(minX, pos.m_123342_() - 2, minZ, maxX, pos.m_123342_() + 1, maxZ);
        for (BlockPos shorePos : shore) {
            if (level.m_6425_(shorePos).m_205070_(FluidTags.f_13131_)) {
                return true;
            }
        }
        // No tagged block anywhere in the box, which may have been shrunk by clamping, means no
        // spawn.
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22279_, 0.2);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true) {
            @Override
            protected double m_6639_(LivingEntity target) {
                // Adds 3.5 to the value from super.m_6639_ only while m_20159_() holds; otherwise
                // the value is unchanged.
                return super.m_6639_(target) + (WalkingSalmon.this.m_20159_() ? 3.5D : 0D);
            }
        });
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D) {
            @Override
            public boolean m_8036_() {
                // Panic can start only while isFighting() is false, so once m_20159_() holds or a
                // target is set, this goal stays idle.
                return !WalkingSalmon.this.isFighting() && super.m_8036_();
            }
        });
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true) {
            @Override
            public boolean m_8036_() {
                // Player targeting is gated on m_20159_(); without it, the only targeting goal
                // here that can still start is HurtByTargetGoal.
                return WalkingSalmon.this.m_20159_() && super.m_8036_();
            }
        });
    }

    /**
     * True when m_20159_() holds or m_5448_() is non-null; only the panic goal reads it.
     */
    private boolean isFighting() {
        return this.m_20159_() || this.m_5448_() != null;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The superclass result is returned unchanged; the code below only adds the horse.
        SpawnGroupData result = super.m_6518_(level, difficulty, reason, spawnData, dataTag);

        // Spawns with the JOCKEY reason, or where m_20159_() already holds, skip the horse.
        // Otherwise a draw from m_188500_ below the configured chance, say 0.1 against 0.25, adds
        // one.
        if (reason != MobSpawnType.JOCKEY && !this.m_20159_()
                && level.m_213780_().m_188500_() < Config.WALKING_SALMON_HORSE_CHANCE.get()) {
            Horse horse = EntityType.f_20457_.m_20615_(level.m_6018_());
            // m_20615_ may return null, in which case no horse is added and the spawn still
            // completes.
            if (horse != null) {
                // The horse gets this mob's coordinates and m_146908_ angle, with 0 as the second
                // angle. Its own m_6518_ then runs with the JOCKEY reason and no group data or
                // tag.
                horse.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
                horse.m_6518_(level, difficulty, MobSpawnType.JOCKEY, null, null);
                horse.m_30651_(true);
                // Clearing the horse's f_21345_ set after its m_6518_ has run leaves it with no
                // goals from that set.
                horse.f_21345_.m_148105_().clear();
                // m_20329_ is called before m_7967_ adds the horse to the level.
                this.m_20329_(horse);
                level.m_7967_(horse);
            }
        }

        return result;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12327_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12330_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12328_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays f_12329_ at volume 0.15 and pitch 1.0, ignoring the pos and state arguments.
        this.m_5496_(SoundEvents.f_12329_, 0.15F, 1.0F);
    }
}
