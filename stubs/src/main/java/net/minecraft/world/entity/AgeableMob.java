// Stand-in for net.minecraft.world.entity.AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    /**
     * Kept in a plain field here, not synced as in Minecraft.
     */
    public void setBaby(boolean baby) { age = baby ? -24000 : 0; }
    @Override public boolean m_6162_() { return age < 0; }
    @Override public void m_8107_() { super.m_8107_(); if (m_6084_() && age < 0) age++; }
    @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("Age", age); }
    @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); age = tag.m_128451_("Age"); }
}
