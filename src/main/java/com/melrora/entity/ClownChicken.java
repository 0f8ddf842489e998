/*
 * Defines a Chicken subclass whose overridden m_8107_ counts prizeTime down and calls layPrize
 * when it reaches zero. layPrize plays sounds, drops an item picked by randomPrize from the
 * weighted PRIZES table and sprays confetti. m_8107_ also makes it hop sometimes near a player,
 * m_6667_ adds a bigger burst, and the remaining overrides supply its sounds and pitch.
 */
package com.melrora.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/**
 * A chicken that lays random prizes from a weighted table instead of eggs,
 * hops now and then when a player is near, and bursts into confetti when it
 * lays a prize or dies.
 */
public class ClownChicken extends Chicken {
    // Prize item and its relative weight.
    private static final Object[][] PRIZES = {
            {Items.f_42572_, 30},
            {Items.f_42398_, 20},
            {Items.f_42500_, 15},
            {Items.f_42452_, 15},
            {Items.f_42675_, 12},
            {Items.f_42687_,  6},
            {Items.f_42502_,  3},
            {Items.f_42677_,  3},
            {Items.f_42689_,  3},
            {Items.f_42701_,  1},
            {Items.f_42415_,  1},
    };

    /** Ticks until the next prize. */
    private int prizeTime = 1200 + f_19796_.m_188503_(3000);

    public ClownChicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        // Keep pushing back the vanilla egg timer so no eggs are laid.
        this.f_28231_ = 6000;
        super.m_8107_();
        // Prize and hop logic is skipped when the level's f_46443_ flag is set or m_6084_ returns
        // false.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) return;
        if (!this.m_6162_()) {
            if (--this.prizeTime <= 0) {
                // Later intervals start from a base of 3000 rather than the 1200 used for the
                // first prize.
                this.prizeTime = 3000 + this.f_19796_.m_188503_(3000);
                this.layPrize();
            }
        }
        // Hop now and then when a player is near.
        if (this.m_20096_() && this.f_19797_ % 20 == 0
                && this.f_19796_.m_188503_(3) == 0
                && this.m_9236_().m_45930_(this, 6.0) != null) {
            // Adds 0.42 to the vertical part of the current motion and leaves horizontal motion
            // unchanged.
            this.m_20256_(this.m_20184_().m_82520_(0.0, 0.42, 0.0));
            this.f_19812_ = true;
            this.m_5496_(SoundEvents.f_12170_.get(), 0.8f, 0.6f + this.f_19796_.m_188501_() * 1.2f);
            if (this.m_9236_() instanceof ServerLevel server) {
                server.m_8767_(ParticleTypes.f_123758_,
                        this.m_20185_(), this.m_20186_() + 0.9, this.m_20189_(), 2, 0.2, 0.1, 0.2, 1.0);
            }
        }
    }

    private void layPrize() {
        this.m_5496_(SoundEvents.f_12210_.get(), 1.0f, 1.0f);
        this.m_5496_(SoundEvents.f_11934_, 1.0f, 1.0f);
        // The prize is passed to m_19983_ as a one-item stack.
        this.m_19983_(new ItemStack(this.randomPrize()));
        if (this.m_9236_() instanceof ServerLevel server) this.confetti(server, 30);
    }

    /**
     * Sums the weights, 109 in all, draws a roll below that total and subtracts weights in table
     * order until the roll goes negative. A roll of 45 drops by 30 to 15, then by 20 to -5,
     * picking the second entry, so each entry's chance is its weight over 109.
     */
    private ItemLike randomPrize() {
        int total = 0;
        for (Object[] p : PRIZES) total += (int) p[1];
        int roll = this.f_19796_.m_188503_(total);
        for (Object[] p : PRIZES) {
            roll -= (int) p[1];
            if (roll < 0) return (ItemLike) p[0];
        }
        // Fallback to the first entry if the loop ends without a pick.
        return Items.f_42572_;
    }

    private void confetti(ServerLevel server, int burst) {
        server.m_8767_(ParticleTypes.f_123815_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(),
                burst, 0.3, 0.3, 0.3, 0.15);
        // Uses a third of burst, rounded down by integer division: 30 gives 10 and 60 gives 20.
        server.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(),
                burst / 3, 0.4, 0.4, 0.4, 0.0);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Confetti and sound are made before the parent call, at the entity's current position.
        if (this.m_9236_() instanceof ServerLevel server) {
            this.confetti(server, 60);
            server.m_5594_(null, this.m_20183_(), SoundEvents.f_11928_, SoundSource.NEUTRAL, 1.0f, 1.0f);
        }
        super.m_6667_(source);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12170_.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12209_.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12210_.get();
    }

    /**
     * For a random factor from 0 to 1 the pitch spans 0.5 to 2.0.
     */
    @Override
    public float m_6100_() {
        // Widely varying random voice pitch.
        return 0.5f + this.f_19796_.m_188501_() * 1.5f;
    }
}
