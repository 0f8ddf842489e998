package com.melrora;

import static com.melrora.init.ModItems.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class InverseSwordTest extends HostTest {
    @AfterEach void re() { Config.INVERSE_SWORD_MOB_CHANCE.set(0.1); }

    void hold(LivingEntity e, Item i) { e.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(i)); }
    Item held(Mob m) { return m.m_21205_().m_41720_(); }
    Mob add(EntityType<? extends Mob> t, Item i) { Mob m = t.m_20615_(level); hold(m, i); level.m_7967_(m); return m; }

    @Test void playerHitTurnsBack() {
        LivingEntity s = spawn(SHEEP, 2.5, 64, 0.5);
        hold(player, INVERSE_IRON_SWORD.get()); player.m_5706_(s);
        assertTrue(s.m_21223_() == 8 && player.m_21223_() == 14);
        hold(player, f_42398_); player.m_5706_(s);
        assertTrue(s.m_21223_() == 7 && player.m_21223_() == 14);
    }

    @Test void mobHitAndSelfHit() {
        Mob k = spawn(f_20524_, 2.5, 64, 0.5); hold(k, INVERSE_IRON_SWORD.get());
        k.doHurtTarget(player);
        assertTrue(k.m_21223_() == 18 && player.m_21223_() == 20);
        k.invulnerableTime = 0; k.doHurtTarget(k);
        assertEquals(16, k.m_21223_());
    }

    @Test void spawnRoll() {
        Config.INVERSE_SWORD_MOB_CHANCE.set(1.0);
        Mob a = add(f_20501_, f_42398_), b = f_20501_.m_20615_(level), c = f_20458_.m_20615_(level);
        var t = a.m_20240_(new CompoundTag());
        t.m_128473_("UUID"); b.m_20258_(t); hold(b, AIR);
        level.m_7967_(b); level.addLoadedEntity(c);
        assertTrue(held(a) == f_42398_ && held(b) == AIR && held(c) == AIR && held(add(f_20481_, f_42398_)) instanceof SwordItem);
        int d = 0; for (int i = 0; i < 200; i++) d += held(add(f_20530_, AIR)) == INVERSE_DIAMOND_SWORD.get() ? 1 : 0;
        assertTrue(d > 30 && d < 90);
        Config.INVERSE_SWORD_MOB_CHANCE.set(0.0);
        assertEquals(AIR, held(add(f_20562_, AIR)));
    }
}
