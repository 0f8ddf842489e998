/*
 * Defines a BuffVillager variant that implements Enemy and replaces the goal set with door
 * opening, melee attack, strolling and looking. It targets players, villagers and iron golems,
 * excluding its own kind from golem targeting and from hurt-by retaliation. It reports
 * MobType.f_21641_ and returns true from m_8028_. On the server, each m_8107_ call may apply
 * m_20254_(8) when Config.ZOMBIE_BUFF_BURNS_IN_SUN is enabled and m_21527_ holds. Its sounds are
 * fixed SoundEvents.
 */
package com.melrora.entity;

import com.melrora.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ZombieBuffVillager extends BuffVillager implements Enemy {

    /**
     * The type is declared as extending IronGolem and is passed straight to BuffVillager.
     */
    public ZombieBuffVillager(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from IronGolem.m_28883_ and sets Attributes.f_22277_ to 35.
     */
    public static AttributeSupplier.Builder createZombieAttributes() {
        return IronGolem.m_28883_()
                .m_22268_(Attributes.f_22277_, 35.0D);
    }

    @Override
    protected void m_8099_() {
        // OpenDoorGoal and MeleeAttackGoal share priority 1 in f_21345_; the four targeting goals
        // go into f_21346_.
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

        // Damage from a ZombieBuffVillager does not make it retaliate, and m_26044_ is applied to
        // the goal.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, ZombieBuffVillager.class).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, false));
        // The full constructor takes 10 and the predicate, which rejects any ZombieBuffVillager
        // that matches IronGolem.class, so these mobs do not select one another through this goal.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, 10, true, false,
                target -> !(target instanceof ZombieBuffVillager)));
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    @Override
    public boolean m_8028_() {
        return true;
    }

    @Override
    public void m_8107_() {
        // The conditions are evaluated left to right, so the Config value is read only once the
        // f_46443_ and m_6084_ checks pass.
        if (!this.m_9236_().f_46443_
                && this.m_6084_()
                && Config.ZOMBIE_BUFF_BURNS_IN_SUN.get()
                && this.m_21527_()) {
            // Applied on every qualifying call, before super.m_8107_ runs.
            this.m_20254_(8);
        }
        super.m_8107_();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12646_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12645_;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12615_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays f_12647_ at volume 0.15 and pitch 1.0, ignoring the pos and state arguments.
        this.m_5496_(SoundEvents.f_12647_, 0.15F, 1.0F);
    }
}
