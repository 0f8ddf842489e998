/*
 * Intercepts a fishing hook's impact on a Cat for which m_6162_ is false. The hit is cancelled on
 * every side. On the server, FishingCat.fromCat builds the replacement and the hook is removed.
 * Particles and two sounds play at the new entity only when fromCat returns non-null.
 */
package com.melrora.events;

import com.melrora.entity.FishingCat;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** 鱼钩钩中成年猫时取消这次命中，把猫变成钓鱼猫，移除鱼钩，并放出粒子和音效。 */
@Mod.EventBusSubscriber(modid = "melrora")
public class FishingCatEvents {

    @SubscribeEvent
    public static void onImpact(ProjectileImpactEvent event) {
        if (!(event.getProjectile() instanceof FishingHook hook)) {
            return;
        }
        if (!(event.getRayTraceResult() instanceof EntityHitResult hit)
                || !(hit.m_82443_() instanceof Cat cat)
                || cat.m_6162_()) {
            return;
        }
        // Cancelling before the server check stops the normal impact handling on the client as
        // well.
        event.setCanceled(true);
        if (!(hook.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        FishingCat fishing = FishingCat.fromCat(level, cat);

        // The hook is discarded even when fromCat returns null, so a failed conversion still ends
        // the cast.
        hook.m_146870_();

        if (fishing == null) {
            return;
        }

        // Two bursts are spawned: 6 particles 1.3 above the entity's position, then 20 particles
        // at 0.5 with a wider vertical spread.
        level.m_8767_(ParticleTypes.f_123758_, fishing.m_20185_(), fishing.m_20186_() + 1.3, fishing.m_20189_(), 6, 0.3, 0.3, 0.3, 1.0);
        level.m_8767_(ParticleTypes.f_123769_, fishing.m_20185_(), fishing.m_20186_() + 0.5, fishing.m_20189_(), 20, 0.3, 0.4, 0.3, 0.1);
        level.m_5594_(null, fishing.m_20183_(), SoundEvents.f_11940_, SoundSource.NEUTRAL, 1.0f, 1.0f);
        level.m_5594_(null, fishing.m_20183_(), SoundEvents.f_11785_, SoundSource.NEUTRAL, 1.0f, 1.2f);
    }
}
