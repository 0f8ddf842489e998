/*
 * Keeps a fuse counter (`swell`) that moves up or down by one each tick, in the direction held in
 * a synced data value. The AI step sets that direction from the villager's distance to the player
 * who lit it. When the counter reaches FUSE_TICKS, the villager explodes. `targetId` is shared by
 * `ignite`, the AI step and the interaction handler; while it is set, the villager chases. The
 * chase ends when the target is lost, dies, moves past 32 blocks or outlasts GIVE_UP_TICKS; the
 * direction then reverts to -1 so the fuse winds back down.
 */
package com.melrora.entity;

import com.melrora.Config;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Villager that, once lit with flint and steel, chases the player who lit it
 * and swells like a creeper when close, exploding when the fuse runs out.
 */
public class ExplosiveVillager extends Villager {

    /**
     * Value of `swell` at which `explode` fires; counting up by one from zero, that takes 30
     * ticks.
     */
    public static final int FUSE_TICKS = 30;
    /** Ticks after which the chase is abandoned. */
    private static final int GIVE_UP_TICKS = 400;

    /**
     * Synced direction of the fuse; the shown code only ever sets it to +1 or -1.
     */
    private static final EntityDataAccessor<Integer> DATA_SWELL_DIR =
            SynchedEntityData.m_135353_(ExplosiveVillager.class,
                    EntityDataSerializers.f_135028_);

    /**
     * Value of `swell` one tick earlier, so `getSwelling` can interpolate between ticks.
     */
    private int oldSwell;
    /**
     * Kept within 0..FUSE_TICKS by the clamps in the tick method.
     */
    private int swell;
    /**
     * AI steps since ignition, compared against GIVE_UP_TICKS.
     */
    private int chaseTicks;
    @Nullable
    private UUID targetId;

    public ExplosiveVillager(EntityType<? extends ExplosiveVillager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at -1, so the counter stays at zero until the AI step sets +1.
        this.f_19804_.m_135372_(DATA_SWELL_DIR, -1);
    }

    public int getSwellDir() {
        return this.f_19804_.m_135370_(DATA_SWELL_DIR);
    }

    public void setSwellDir(int dir) {
        this.f_19804_.m_135381_(DATA_SWELL_DIR, dir);
    }

    public float getSwelling(float partialTick) {
        // Divides by 28 rather than 30, so the result passes 1: swell 28 gives 1.0, swell 30 gives
        // about 1.07.
        return Mth.m_14179_(partialTick, this.oldSwell, this.swell) / (FUSE_TICKS - 2);
    }

    /** Begin the fuse on this villager, locked onto {@code player}. */
    public void ignite(Player player) {
        // A second ignition during a chase is ignored, so the first player stays the target and
        // `chaseTicks` is not reset.
        if (this.targetId != null) {
            return;
        }
        this.targetId = player.m_20148_();
        this.chaseTicks = 0;
        this.m_5796_();
        this.m_7189_(null);
    }

    @Override
    public void m_8119_() {
        if (this.m_6084_()) {
            // Saved before the update so the interpolation spans this tick.
            this.oldSwell = this.swell;
            int dir = this.getSwellDir();
            // The sound and game event fire only when the fuse starts from zero, not on every tick
            // of swelling.
            if (dir > 0 && this.swell == 0) {
                this.m_5496_(SoundEvents.f_11837_, 1.0F, 0.5F);
                this.m_146850_(GameEvent.f_157776_);
            }
            this.swell += dir;
            if (this.swell < 0) {
                this.swell = 0;
            }
            // Clamped before exploding, so the interpolated value never passes FUSE_TICKS.
            if (this.swell >= FUSE_TICKS) {
                this.swell = FUSE_TICKS;
                this.explode();
            }
        }
        super.m_8119_();
    }

    @Override
    protected void m_8024_() {
        if (this.targetId == null) {
            super.m_8024_();
            return;
        }
        Player target = this.m_9236_().m_46003_(this.targetId);
        // `chaseTicks` is only incremented when the target exists and is alive, because of
        // short-circuiting. 32 * 32 = 1024 is the squared range limit.
        if (target == null || !target.m_6084_() || ++this.chaseTicks > GIVE_UP_TICKS || this.m_20280_(target) > 32 * 32) {
            this.targetId = null;
            this.chaseTicks = 0;
            this.setSwellDir(-1);
            super.m_8024_();
            return;
        }
        // Override villager AI to lock onto the target
        this.m_6274_().m_21936_(MemoryModuleType.f_26370_);
        // Pathing toward the target at speed 1.4 runs every AI step, replacing the villager's own
        // routine.
        this.m_21573_().m_5624_(target, 1.4);
        this.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double distSqr = this.m_20280_(target);
        // Swelling starts only within 3 blocks (squared 9). Once `swell` is above zero, it
        // continues out to 7 blocks (squared 49) while the check on the target passes. For
        // example, at 5 blocks a fresh fuse gets -1, but one at swell 10 keeps +1.
        boolean keepSwelling = distSqr < 9.0 || (this.swell > 0 && distSqr <= 49.0 && this.m_142582_(target));
        this.setSwellDir(keepSwelling ? 1 : -1);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The sound plays on both sides; ignition and item damage happen only on the server.
        if (stack.m_150930_(Items.f_42409_)) {
            this.m_9236_().m_6263_(player, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11942_, this.m_5720_(), 1.0F, this.f_19796_.m_188501_() * 0.4F + 0.8F);
            if (!this.m_9236_().f_46443_) {
                this.ignite(player);
                stack.m_41622_(1, player, p -> p.m_21190_(hand));
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        // During a chase, the villager's inherited interaction is skipped.
        if (this.targetId != null) {
            return InteractionResult.PASS;
        }
        return super.m_6071_(player, hand);
    }

    private void explode() {
        if (!this.m_9236_().f_46443_) {
            // The griefing event decides between MOB and NONE for how the explosion affects the
            // world.
            Level.ExplosionInteraction interaction = ForgeEventFactory.getMobGriefingEvent(this.m_9236_(), this) ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE;
            this.f_20890_ = true;
            // The explosion radius comes from the mod's Config.
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), Config.EXPLOSION_RADIUS.get(), interaction);
            this.m_146870_();
        }
    }
}
