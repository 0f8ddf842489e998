/*
 * Adds two server-side behaviours around ExplosiveVillager. When a player-caused attack hits a
 * Villager or IronGolem, live ExplosiveVillagers within the configured radius that can see the
 * victim are ignited by that player. When an entity of type EntityType.f_20492_ joins, it is
 * flagged once in its persistent data. If a Config.CONVERSION_CHANCE roll succeeds, it is replaced
 * one tick later by an ExplosiveVillager loaded from its saved data.
 */
package com.melrora.events;

import com.melrora.Config;
import com.melrora.entity.ExplosiveVillager;
import com.melrora.init.ModEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "melrora")
public class GameEvents {

    /**
     * Persistent-data flag marking a villager as already rolled, so later joins of the same entity
     * skip the roll.
     */
    private static final String CHECKED_TAG = "MelroRaChecked";

    @SubscribeEvent
    public static void onAttack(LivingAttackEvent event) {
        LivingEntity victim = event.getEntity();
        Level level = victim.m_9236_();
        if (level.f_46443_ || !(event.getSource().m_7639_() instanceof Player player)) return;
        if (!(victim instanceof Villager) && !(victim instanceof IronGolem)) return;

        double r = Config.REACTION_RADIUS.get();
        // The box only prefilters candidates; the squared-distance test below narrows it to a
        // sphere, e.g. r = 8 allows a squared distance up to 64.
        AABB box = victim.m_20191_().m_82400_(r);
        for (ExplosiveVillager villager : level.m_6443_(ExplosiveVillager.class, box, Entity::m_6084_)) {
            if (villager.m_20280_(victim) <= r * r && villager.m_142582_(victim)) {
                villager.ignite(player);
            }
        }
    }

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_() || event.getEntity().m_6095_() != EntityType.f_20492_) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        Villager old = (Villager) event.getEntity();
        if (old.getPersistentData().m_128471_(CHECKED_TAG)) return;
        old.getPersistentData().m_128379_(CHECKED_TAG, true);

        // Continues only when the level's random value is below the configured chance; the flag is
        // already set, so a failed roll is final.
        if (level.f_46441_.m_188500_() >= Config.CONVERSION_CHANCE.get()) return;
        // Replacement is deferred to the next server tick instead of happening during the join
        // event, and the task rechecks that the old villager is still present and alive.
        level.m_7654_().m_6937_(new TickTask(level.m_7654_().m_129921_() + 1, () -> {
            if (old.m_213877_() || !old.m_6084_() || !old.isAddedToWorld()) return;
            ExplosiveVillager villager = ModEntities.EXPLOSIVE_VILLAGER.get().m_20615_(level);
            if (villager == null) return;
            CompoundTag data = old.m_20240_(new CompoundTag());
            // Dropping UUID keeps the new entity from taking the old villager's id while both
            // still exist.
            data.m_128473_("UUID");
            villager.m_20258_(data);
            level.m_7967_(villager);
            old.m_146870_();
        }));
    }
}
