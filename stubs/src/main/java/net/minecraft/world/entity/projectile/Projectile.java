// Stand-in for net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    // host entry point: true when it hit (ProjectileImpactEvent not cancelled)
    public boolean hit(HitResult result) { return !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, result)); }
    @Override protected void m_8097_() {}
    /**
     * Nothing is saved here, while real projectiles store their owner and whether they have left
     * it.
     */
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override protected void m_7378_(CompoundTag tag) {}
}
