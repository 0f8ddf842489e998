/*
 * Handles a player's entity interaction with a Bat whose held stack matches Items.f_42574_. The
 * interaction is cancelled on both sides. On the server, the bat is replaced by a WinglessBat that
 * takes its position, rotation, capped health and custom name, then the player is given bat wings.
 * An equipped BatWingsItem is refreshed instead, an empty chest slot receives new wings, and an
 * occupied chest slot sends them to the inventory (or drops them) with a status message.
 */
package com.melrora.events;

import com.melrora.entity.WinglessBat;
import com.melrora.init.ModEntities;
import com.melrora.init.ModItems;
import com.melrora.item.BatWingsItem;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** 用剪刀剪蝙蝠 -> 变成无翼蝙蝠，玩家胸甲位得到一对蝙蝠翼。 已装备蝙蝠翼就刷新；胸甲位被别的东西占着就放进背包（放不下就丢出）并提示。 */
@Mod.EventBusSubscriber(modid = "melrora")
public class BatEvents {

    @SubscribeEvent
    public static void onShearBat(PlayerInteractEvent.EntityInteract event) {
        // WinglessBat is itself a Bat, so it must be excluded here or an already converted bat
        // could be converted again.
        if (!(event.getTarget() instanceof Bat bat) || bat instanceof WinglessBat) {
            return;
        }
        ItemStack shears = event.getItemStack();
        if (!shears.m_150930_(Items.f_42574_)) {
            return;
        }
        boolean client = event.getLevel().f_46443_;
        // Cancelling on both client and server keeps the default interaction from running on
        // either side; only the server continues past the next check.
        event.setCancellationResult(InteractionResult.m_19078_(client));
        event.setCanceled(true);
        if (client || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Player player = event.getEntity();

        // Creation may return null; the bat then stays, but the sounds, shears damage and wings
        // below still happen.
        WinglessBat wingless = ModEntities.WINGLESS_BAT.get().m_20615_(level);

        if (wingless != null) {
            wingless.m_7678_(bat.m_20185_(), bat.m_20186_(), bat.m_20189_(), bat.m_146908_(), bat.m_146909_());
            // Health is copied but capped by the new entity's m_21233_ value, e.g. a copied 6
            // against a cap of 4 gives 4.
            wingless.m_21153_(Math.min(bat.m_21223_(), wingless.m_21233_()));

            if (bat.m_8077_()) {
                wingless.m_6593_(bat.m_7770_());
                wingless.m_20340_(bat.m_20151_());
            }
            wingless.m_21530_();
            level.m_7967_(wingless);
            // The original is removed only after its replacement has been added to the level.
            bat.m_146870_();

        }

        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12344_, SoundSource.PLAYERS, 1f, 1.2f);
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_11733_, SoundSource.NEUTRAL, 1f, 1f);
        // The break callback uses the event's hand, so it targets the hand actually holding the
        // shears.
        shears.m_41622_(1, player, p -> p.m_21190_(event.getHand()));

        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        // An already worn BatWingsItem is refreshed rather than stacked with a second pair.
        if (chest.m_41720_() instanceof BatWingsItem) {
            BatWingsItem.refresh(chest);
        } else if (chest.m_41619_()) {
            player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.BAT_WINGS.get()));
        } else {
            ItemStack wings = new ItemStack(ModItems.BAT_WINGS.get());
            if (!player.m_150109_().m_36054_(wings)) {
                player.m_36176_(wings, false);
            }
            player.m_5661_(Component.m_237115_("message.melrora.bat_wings.chest_busy"), true);
        }
    }
}
