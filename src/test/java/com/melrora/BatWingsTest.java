package com.melrora;

import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.WinglessBat;
import com.melrora.init.*;
import java.util.List;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class BatWingsTest extends HostTest {
    ItemStack sh = new ItemStack(Items.f_42574_), st = new ItemStack(Items.f_42398_);

    Bat use(Bat b, ItemStack i) {
        b.m_7678_(2.5, 64, 0.5, 90, 10);
        level.m_7967_(b);
        player.setItemInHand(MAIN_HAND, i);
        player.interactOn(b, MAIN_HAND);
        return b;
    }
    ItemStack chest() { return player.m_6844_(CHEST); }
    Bat bat() { return EntityType.BAT.m_20615_(level); }
    Item wi() { return ModItems.BAT_WINGS.get(); }
    <T extends Entity> T near(Class<T> c) { return level.m_6443_(c, player.m_20191_().m_82400_(9), x -> true).get(0); }
    boolean has(Object s) { return level.events.stream().anyMatch(e -> e.what() == s); }

    @Test void shearBat() {
        Bat b = bat();
        b.m_21153_(4);
        b.m_6593_(player.m_7755_());
        use(b, sh);
        var w = near(WinglessBat.class);
        assertTrue(b.m_213877_() && w.isPersistenceRequired() && has(f_12344_) && has(f_11733_));
        assertEquals(List.of(b.m_20182_(), 90f, 10f, 4f, b.m_7770_(), 1, wi()), List.of(w.m_20182_(), w.m_146908_(), w.m_146909_(),
                w.m_21223_(), w.m_7770_(), sh.getDamageValue(), chest().m_41720_()));
        tick(40);
        assertTrue(w.m_20186_() < 64.1);
    }

    @Test void chestSlot() {
        assertFalse(use(ModEntities.WINGLESS_BAT.get().m_20615_(level), sh).m_213877_() || use(bat(), st).m_213877_());
        assertTrue(chest().m_41619_() && sh.getDamageValue() == 0);
        use(bat(), sh);
        tick(1);
        ItemStack w = chest();
        use(bat(), sh);
        assertTrue(chest() == w && !w.m_41783_().m_128441_("BatWingsExpire"));
        player.m_8061_(CHEST, st);
        use(bat(), sh);
        var inv = player.m_150109_().items;
        assertEquals(List.of(wi(), "message.melrora.bat_wings.chest_busy"), List.of(inv.get(1).m_41720_(), player.actionBarMessages.get(0).toString()));
        for (int i = 2; i < 36; i++) inv.set(i, st);
        use(bat(), sh);
        assertEquals(wi(), near(ItemEntity.class).getItem().m_41720_());
    }

    @Test void expiryAndGliding() {
        use(bat(), sh);
        ItemStack w = chest(), s = new ItemStack(wi());
        player.m_150109_().items.set(1, s);
        player.m_6034_(0.5, 99, 0.5);
        tick(1);
        long t = level.gameTime + 400;
        assertEquals(t, w.m_41783_().m_128454_("BatWingsExpire"));
        level.gameTime = t;
        assertFalse(player.startGliding());
        level.gameTime = t - 2;
        assertTrue(player.startGliding());
        tick(1);
        assertTrue(player.isGliding());
        tick(1);
        assertTrue(chest().m_41619_() && s.m_41619_() && has(f_12018_) && !player.isGliding());
    }
}
