package com.melrora;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.level.Level.ExplosionInteraction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.ExplosiveVillager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class ExplosiveVillagerTest extends HostTest {
    ExplosiveVillager v;

    @BeforeEach void off() { Config.CONVERSION_CHANCE.set(0.0); }
    @AfterEach void re() { Config.CONVERSION_CHANCE.set(0.15); Config.REACTION_RADIUS.set(16.0); }

    ExplosiveVillager ev(double x, double z) { return spawn(com.melrora.init.ModEntities.EXPLOSIVE_VILLAGER.get(), x, 64, z); }
    Villager vil(double x) { return spawn(f_20492_, x, 64, 2.5); }
    boolean lit(Entity e) { return player.interactOn(e, OFF_HAND) == PASS; }
    Object flint() { player.setItemInHand(MAIN_HAND, new ItemStack(Items.f_42409_)); return player.interactOn(v, MAIN_HAND); }
    Explosion boom() { for (int i = 0; i < 300 && level.explosions.isEmpty(); i++) tick(1); return level.explosions.get(0); }
    void wall(int x, int y, int z) { fill(x, y, z, -x, y + 3, z, Blocks.STONE.m_49966_()); }
    int at(double x, double y, double z) { player.m_6034_(x, y, z); tick(1); return v.getSwellDir(); }

    @Test void attackIgnitesChasesExplodes() {
        v = ev(9.5, 0.5); player.m_5706_(vil(3.5));
        tick(15);
        assertTrue(at(v.m_20185_() - 6, 64, .5) > 0 && at(v.m_20185_() - 10, 64, .5) < 0);
        var e = boom(); assertTrue(e.radius() == 3 && e.interaction() == MOB && v.m_213877_());
    }

    @Test void conversionOnce() {
        Villager a = vil(0.5), b = f_20492_.m_20615_(level), c;
        var t = a.m_20240_(new net.minecraft.nbt.CompoundTag());
        t.m_128473_("UUID"); b.m_20258_(t); tick(1);
        Config.CONVERSION_CHANCE.set(1.0);
        level.m_7967_(b); c = vil(4.5); vil(6.5).m_146870_(); tick(2);
        var l = level.m_6443_(ExplosiveVillager.class, b.m_20191_().m_82400_(20), x -> true);
        assertTrue(l.size() == 1 && c.m_213877_() && a.m_6084_() && b.m_6084_() && l.get(0).m_20185_() == 4.5);
    }

    @Test void needsRangeAndSight() {
        Config.REACTION_RADIUS.set(5.0); wall(-1, 64, 8);
        Entity[] e = {ev(3.5, 6.5), ev(-4, 2), ev(0.5, 10.5)};
        player.m_5706_(spawn(IRON_GOLEM, 0.5, 64, 6.5));
        assertTrue(lit(e[0]) && !lit(e[1]) && !lit(e[2]));
    }

    @Test void givesUp() {
        v = ev(2.5, 0.5);
        wall(0, 77, 0); flint(); at(.5, 81, .5); tick(394);
        assertTrue(lit(v)); tick(10); assertFalse(lit(v));
        flint(); at(.5, 81, 40); assertFalse(lit(v));
        flint(); assertTrue(at(1.5, 64, 1.5) > 0);
        player.m_6074_(); tick(1);
        assertTrue(v.getSwellDir() < 0 && !lit(v));
    }

    @Test void flintIgnites() {
        level.m_46469_().getRule(GameRules.f_46132_).set(false, server);
        v = ev(2.5, 0.5);
        assertTrue(flint() == CONSUME && player.m_21205_().getDamageValue() == 1 && lit(v));
        assertEquals(NONE, boom().interaction());
    }
}
