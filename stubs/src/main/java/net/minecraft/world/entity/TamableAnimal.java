// Stand-in for net.minecraft.world.entity.TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return tame; }
    public void setTame(boolean tame) { this.tame = tame; }
    /**
     * Minecraft also saves Owner and Sitting here.
     */
    @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("Tame", tame); }
    @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); tame = tag.m_128471_("Tame"); }
}
