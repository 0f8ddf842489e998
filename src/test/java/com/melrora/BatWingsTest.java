/*
 * Checks shearing a bat. Shears on a plain bat replace it with a wingless bat that keeps its
 * place, facing, health and name, wear the shears by one, and give the player bat wings. The wings
 * go to the chest slot, else into the inventory, else onto the ground. Worn wings let the player
 * glide until a stored game-time expiry, then break. Each case builds its bat through rightClick
 * and reads results from the chest slot, inventory, nearby entities and the level's recorded
 * events.
 */
package com.melrora;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.WinglessBat;
import com.melrora.init.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class BatWingsTest extends HostTest {
    /**
     * Tag key on the wings' stack holding the game time at which they expire.
     */
    static final String EXPIRE = "BatWingsExpire";
    static final SoundEvent SHEAR_SOUND = SoundEvents.f_12344_, BAT_HURT = SoundEvents.f_11733_, ITEM_BREAK = SoundEvents.f_12018_;
    ItemStack shears = new ItemStack(Items.f_42574_), stick = new ItemStack(Items.f_42398_);

    Bat newBat() { return EntityType.BAT.m_20615_(level); }
    Item batWings() { return ModItems.BAT_WINGS.get(); }
    ItemStack chestItem() { return player.m_6844_(CHEST); }

    /** Places the bat at (2.5, 64, 0.5) facing yaw 90 / pitch 10, then right-clicks it holding the item. */
    Bat rightClick(Bat bat, ItemStack held) {
        bat.m_7678_(2.5, 64, 0.5, 90, 10);
        level.m_7967_(bat);
        player.setItemInHand(MAIN_HAND, held);
        player.interactOn(bat, MAIN_HAND);
        return bat;
    }

    /**
     * Compares each recorded event's subject to the sound by reference.
     */
    boolean played(Object sound) { return level.events.stream().anyMatch(e -> e.what() == sound); }

    @Test void shearingReplacesBatWithWinglessBatAndEquipsWings() {
        Bat bat = newBat();
        // Health 4 and the player's name are set first, so the wingless bat can be checked for
        // both.
        bat.m_21153_(4);
        bat.m_6593_(player.m_7755_());
        rightClick(bat, shears);
        WinglessBat wingless = entitiesAround(WinglessBat.class).get(0);
        assertTrue(bat.m_213877_());
        assertEquals(bat.m_20182_(), wingless.m_20182_());
        assertEquals(90f, wingless.m_146908_());
        assertEquals(10f, wingless.m_146909_());
        assertEquals(4f, wingless.m_21223_());
        assertEquals(bat.m_7770_(), wingless.m_7770_());
        assertTrue(wingless.isPersistenceRequired());
        // One shear costs the shears one point of durability.
        assertEquals(1, shears.getDamageValue());
        assertTrue(played(SHEAR_SOUND));
        assertTrue(played(BAT_HURT));
        assertEquals(batWings(), chestItem().m_41720_());
        tick(40);
        // Forty ticks later it has not risen from its height of 64.
        assertTrue(wingless.m_20186_() < 64.1, "wingless bat cannot fly");
    }

    @Test void wingsGoToChestRefreshInventoryOrGround() {
        // a wingless bat, or a bat clicked with a stick, is left alone
        assertFalse(rightClick(ModEntities.WINGLESS_BAT.get().m_20615_(level), shears).m_213877_());
        assertFalse(rightClick(newBat(), stick).m_213877_());
        assertTrue(chestItem().m_41619_());
        assertEquals(0, shears.getDamageValue());

        rightClick(newBat(), shears);
        tick(1);
        ItemStack wornWings = chestItem();
        rightClick(newBat(), shears);
        // A second shearing while wings are worn leaves the same stack in the chest, still without
        // an expiry tag.
        assertSame(wornWings, chestItem());
        assertFalse(wornWings.m_41783_().m_128441_(EXPIRE));

        // With a stick in the chest slot, the new wings land in inventory index 1 and the
        // chest_busy message is sent.
        player.m_8061_(CHEST, stick);
        rightClick(newBat(), shears);
        var inventory = player.m_150109_().items;
        assertEquals(batWings(), inventory.get(1).m_41720_());
        assertEquals("message.melrora.bat_wings.chest_busy", messages(player).get(0));

        // Slots 0 and 1 already hold the shears and earlier wings; filling 2 to 35 leaves no room,
        // so the wings drop as an item entity.
        for (int slot = 2; slot < 36; slot++) inventory.set(slot, stick);
        rightClick(newBat(), shears);
        assertEquals(batWings(), entitiesAround(ItemEntity.class).get(0).getItem().m_41720_());
    }

    @Test void wingsLetPlayerGlideUntilTheyExpire() {
        rightClick(newBat(), shears);
        ItemStack wornWings = chestItem(), spareWings = new ItemStack(batWings());
        player.m_150109_().items.set(1, spareWings);
        // Airborne at y 99, one tick stamps the worn wings with an expiry 400 ticks after the game
        // time that follows the tick.
        player.m_6034_(0.5, 99, 0.5);
        tick(1);
        long expiry = level.gameTime + 400;
        assertEquals(expiry, wornWings.m_41783_().m_128454_(EXPIRE));

        // At exactly the expiry gliding is refused; two ticks before it, it is allowed.
        level.gameTime = expiry;
        assertFalse(player.startGliding());
        level.gameTime = expiry - 2;
        assertTrue(player.startGliding());
        tick(1);
        assertTrue(player.isGliding());
        // The second tick reaches the expiry: the worn wings break with the break sound, the spare
        // pair goes too, and gliding stops.
        tick(1);
        assertTrue(chestItem().m_41619_());
        assertTrue(spareWings.m_41619_());
        assertTrue(played(ITEM_BREAK));
        assertFalse(player.isGliding());
    }
}
