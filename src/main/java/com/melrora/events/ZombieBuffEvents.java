package com.melrora.events;

import com.melrora.Config;
import com.melrora.entity.BuffVillager;
import com.melrora.entity.ZombieBuffVillager;
import com.melrora.init.ModEntities;

import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Los hostiles no atacan al aldeano buff zombi salvo que este les haya agredido, y al revés.
 * Un aldeano buff matado por un zombi puede convertirse en aldeano buff zombi.
 */
@Mod.EventBusSubscriber(modid = "melrora")
public class ZombieBuffEvents {

    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        LivingEntity attacker = event.getEntity();
        LivingEntity target = event.getNewTarget();
        // Server only. A null target clears the current target, which is always allowed.
        if (target == null || attacker.m_9236_().f_46443_) {
            return;
        }
        // Hostil apuntando al zombi buff: solo si este fue quien le golpeó por última vez
        if (attacker instanceof Enemy && !(attacker instanceof ZombieBuffVillager)
                && target instanceof ZombieBuffVillager) {
            // Allowed only against the exact entity recorded as last attacker. Once that record
            // changes, the hostile can no longer target it.
            if (attacker.m_21188_() != target) {
                event.setCanceled(true);
            }
            return;
        }
        // Zombi buff apuntando a un hostil: solo si este fue quien le golpeó por última vez
        if (attacker instanceof ZombieBuffVillager && target instanceof Enemy
                && attacker.m_21188_() != target) {
            event.setCanceled(true);
        }
    }

    /**
     * Si un zombi o un zombi buff mata a un aldeano buff, según la probabilidad configurada este
     * se sustituye por un aldeano buff zombi.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof BuffVillager buff)) {
            return;
        }
        // El zombi buff no se vuelve a convertir
        if (buff instanceof ZombieBuffVillager) {
            return;
        }
        if (!(buff.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        Entity killer = event.getSource().m_7639_();
        boolean zombieCause = killer instanceof Zombie
                || killer instanceof ZombieBuffVillager;
        // A conversion needs a zombie killer and a random draw below the configured chance.
        if (!zombieCause
                || level.f_46441_.m_188500_() >= Config.ZOMBIE_BUFF_CONVERSION_CHANCE.get()) {
            return;
        }
        // La conversión se hace en el siguiente tick del servidor
        level.m_7654_().m_6937_(new TickTask(
                level.m_7654_().m_129921_() + 1, () -> {
                    // The villager may already be gone by this tick. In that case no zombie is
                    // spawned.
                    if (buff.m_213877_()) {
                        return; // ya eliminado
                    }
                    ZombieBuffVillager zombie = ModEntities.ZOMBIE_BUFF_VILLAGER.get().m_20615_(level);
                    // If creation fails, the dead villager is left as it is.
                    if (zombie == null) {
                        return;
                    }
                    // Copies position, rotation and body and head yaw, so the replacement appears
                    // in the same pose.
                    zombie.m_7678_(buff.m_20185_(), buff.m_20186_(), buff.m_20189_(),
                            buff.m_146908_(), buff.m_146909_());
                    zombie.f_20883_ = buff.f_20883_;
                    zombie.f_20885_ = buff.f_20885_;
                    // The custom name and its visibility are copied only when the villager has a
                    // name.
                    if (buff.m_8077_()) {
                        zombie.m_6593_(buff.m_7770_());
                        zombie.m_20340_(buff.m_20151_());
                    }
                    zombie.m_21530_(); // no desaparece por distancia
                    level.m_7967_(zombie);
                    // Evento de nivel 1026: sonido de infección zombi
                    level.m_5898_(null, 1026, zombie.m_20183_(), 0);
                    // The original is removed last, after the replacement has been added to the
                    // level.
                    buff.m_146870_();
                }));
    }
}
