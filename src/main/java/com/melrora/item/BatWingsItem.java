package com.melrora.item;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Disposable wings. Equips in the chest slot and allows elytra-style gliding until its expiry time
 * is reached. The expiry game time is stamped on the first inventory tick without one; once it has
 * passed, the item is removed.
 */
public class BatWingsItem extends Item {

    public static final int LIFETIME_TICKS = 400; // 20 seconds

    private static final String TAG_EXPIRE = "BatWingsExpire"; // game time at which the wings expire

    public BatWingsItem(Properties properties) {
        super(properties);
    }

    /** Clears the expiry time so the next inventory tick starts a fresh lifetime. */
    public static void refresh(ItemStack stack) {
        stack.m_41749_(TAG_EXPIRE);
    }

    /** Returns true once the stored expiry time has been reached. */
    private static boolean isExpired(ItemStack stack, Level level) {
        return stack.m_41782_() && stack.m_41783_().m_128441_(TAG_EXPIRE) && level.m_46467_() >= stack.m_41783_().m_128454_(TAG_EXPIRE);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        if (level.f_46443_) {
            return; // Server side only.
        }

        if (!stack.m_41782_() || !stack.m_41783_().m_128441_(TAG_EXPIRE)) {
            /* No expiry yet — stamp one. */
            stack.m_41784_().m_128356_(TAG_EXPIRE, level.m_46467_() + LIFETIME_TICKS);

        } else if (isExpired(stack, level)) {
            /* Strip it from whoever is wearing it. */
            if (entity instanceof LivingEntity wearer && wearer.m_6844_(EquipmentSlot.CHEST) == stack) {
                wearer.m_21166_(EquipmentSlot.CHEST);
            } else {
                level.m_5594_(null, entity.m_20183_(), SoundEvents.f_12018_, SoundSource.PLAYERS, 0.8F, 1.0F);
            }

            stack.m_41774_(1);
        }
    }

    /** Grant gliding until the wings expire. */
    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return !isExpired(stack, entity.m_9236_());
    }

    /** Keep gliding while not expired. */
    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        return !isExpired(stack, entity.m_9236_());
    }

    @Nullable
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.CHEST;
    }
}
