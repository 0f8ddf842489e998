// Stand-in for net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) { return of("player", player); }
    public DamageSource m_269333_(LivingEntity mob) { return of("mob", mob); }
    public DamageSource genericKill() { return new DamageSource(new DamageType("genericKill", DamageTypeTags.f_268738_), null, null); }
    public DamageSource drown() { return of("drown", null); }
    public DamageSource inWall() { return of("inWall", null); }
    public DamageSource onFire() { return of("onFire", null); }
    /**
     * Always explosion here; Minecraft uses player_explosion when both entities are given.
     */
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) { return new DamageSource(new DamageType("explosion"), direct, causing); }

    private static DamageSource of(String id, @Nullable Entity by) { return new DamageSource(new DamageType(id), by, by); }
}
