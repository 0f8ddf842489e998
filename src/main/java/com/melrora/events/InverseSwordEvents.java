/*
 * Reflects any attack by a living entity whose main-hand item is an InverseSwordItem. The hit on
 * the victim is cancelled and the same amount is applied to the attacker, with a player-specific
 * damage source when the attacker is a Player.
 */
package com.melrora.events;

import com.melrora.item.InverseSwordItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "melrora")
public class InverseSwordEvents {

    @SubscribeEvent
    public static void onAttack(LivingAttackEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().f_46443_) return;
        if (!(event.getSource().m_7640_() instanceof LivingEntity attacker)) return;
        // Self-hits are skipped, which also stops the reflected damage from re-entering this
        // handler endlessly.
        if (attacker == victim) return;
        if (!(attacker.m_21205_().m_41720_() instanceof InverseSwordItem)) return;

        float amount = event.getAmount();
        event.setCanceled(true);
        DamageSource back = attacker instanceof Player player
                ? attacker.m_269291_().m_269075_(player)
                : attacker.m_269291_().m_269333_(attacker);
        attacker.m_6469_(back, amount);
    }
}
