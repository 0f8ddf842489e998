/*
 * Gives an iron golem body a villager's role: the goal setup does not call the inherited one, so
 * none of the golem goals are added. Its only targeting goal is retaliation, which feeds the melee
 * goal a target to chase and hit; otherwise it wanders away from water, opens doors and looks
 * around.
 */
package com.melrora.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Iron golem bodied villager: opens doors, wanders, fights back when hurt and
 * uses villager sounds.
 */
public class BuffVillager extends IronGolem {
    public BuffVillager(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // The true flag makes it close the door again after passing through.
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        // The true flag keeps the chase going even when the target is out of sight.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        // This sets the target that the melee goal then attacks.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /** Never despawns when far away. */
    public boolean m_6785_(double distance) {
        // Returning false for every distance means distance alone never removes it.
        return false;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12506_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12505_;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12503_;
    }
}
