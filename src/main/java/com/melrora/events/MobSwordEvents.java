/*
 * Gives newly spawned mobs of the two skeleton types and four zombie types listed a chance at an
 * inverse sword in the main hand. Each mob is rolled once, zombies already holding something are
 * skipped, and the sword is iron when a second roll is below 0.7, otherwise diamond.
 */
package com.melrora.events;

import com.melrora.Config;
import com.melrora.init.ModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "melrora")
public class MobSwordEvents {

    private static final String ROLLED_TAG = "MelroRaSwordRolled";

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Entities loaded from disk are skipped, so only fresh spawns are considered.
        if (event.getLevel().m_5776_() || event.loadedFromDisk()) return;
        if (!(event.getEntity() instanceof Mob mob)) return;

        EntityType<?> type = mob.m_6095_();
        boolean skeleton = type == EntityType.f_20524_ || type == EntityType.f_20481_;
        boolean zombie = type == EntityType.f_20501_ || type == EntityType.f_20458_
                || type == EntityType.f_20562_ || type == EntityType.f_20530_;
        if (!skeleton && !zombie) return;
        if (mob.getPersistentData().m_128471_(ROLLED_TAG)) return;
        // The flag is set before the equipment check and the chance roll, so a skipped or failed
        // mob never rolls again.
        mob.getPersistentData().m_128379_(ROLLED_TAG, true);
        // Skeletons bypass this check, so their existing weapon is replaced when the roll
        // succeeds.
        if (zombie && !mob.m_21205_().m_41619_()) return;

        RandomSource random = mob.m_217043_();
        if (random.m_188500_() >= Config.INVERSE_SWORD_MOB_CHANCE.get()) return;
        Item sword = random.m_188501_() < 0.7F
                ? ModItems.INVERSE_IRON_SWORD.get()
                : ModItems.INVERSE_DIAMOND_SWORD.get();
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(sword));
        mob.m_21409_(EquipmentSlot.MAINHAND, 0.085F);
    }
}
