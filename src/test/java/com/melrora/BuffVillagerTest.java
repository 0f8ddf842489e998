package com.melrora;

import static com.melrora.Config.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.*;
import com.melrora.init.ModEntities;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.*;

class BuffVillagerTest extends HostTest {
    @AfterEach void reset() { ZOMBIE_BUFF_CONVERSION_CHANCE.set(.5); BUFF_VILLAGER_HOUSE_WEIGHT.set(3); ZOMBIE_BUFF_BURNS_IN_SUN.set(true); }
    ZombieBuffVillager zb() { return spawn(ModEntities.ZOMBIE_BUFF_VILLAGER.get(), -4.5, 64, 4.5); }
    Mob zombie() { Mob z = spawn(EntityType.f_20501_, 5.5, 64, 4.5); z.m_8061_(EquipmentSlot.MAINHAND, ItemStack.EMPTY); return z; }
    boolean converted(Entity b) { tick(1); return !level.m_6443_(ZombieBuffVillager.class, b.m_20191_(), e -> e.m_7770_().getString().equals("Bob") && e.isPersistenceRequired()).isEmpty(); }
    BuffVillager buff() {
        ZOMBIE_BUFF_CONVERSION_CHANCE.set(1.);
        var b = spawn(ModEntities.BUFF_VILLAGER.get(), 4.5, 64, 4.5);
        b.m_21153_(1);
        b.m_6593_(Component.literal("Bob"));
        return b;
    }

    @Test void zombieKillConverts() {
        var b = buff();
        zombie().doHurtTarget(b);
        assertTrue(converted(b) && b.m_213877_() && level.events.stream().anyMatch(r -> r.what().equals(1026)));
    }

    @Test void playerKillKeeps() {
        var b = buff();
        b.m_6469_(level.damageSources().m_269075_(player), 5);
        assertFalse(converted(b));
    }

    long houses(MinecraftServer s, String t) {
        return s.m_206579_().m_175515_(Registries.f_256948_).m_7745_(new ResourceLocation("village/" + t + "/houses")).getTemplates().stream().filter(e -> (e + "").matches(".*house_" + t + ",.*:empty.*RIGID.*")).count();
    }

    @Test void houseWeights() {
        assertEquals(3, houses(server, "snowy"));
        assertEquals(3, houses(new MinecraftServer("plains", "taiga"), "taiga"));
        BUFF_VILLAGER_HOUSE_WEIGHT.set(0);
        assertEquals(0, houses(new MinecraftServer(), "desert"));
    }

    @Test void targetOnlyWhoHurtIt() {
        var z = zb();
        var h = zombie();
        for (int i = 0; i < 2; i++) {
            h.m_6710_(z);
            z.m_6710_(h);
            assertEquals(i == 1, h.m_5448_() == z);
            assertEquals(i == 1, z.m_5448_() == h);
            h.doHurtTarget(z);
            z.doHurtTarget(h);
        }
    }

    @Test void burnsInSun() {
        for (boolean on : new boolean[]{true, false}) {
            ZOMBIE_BUFF_BURNS_IN_SUN.set(on);
            var z = zb();
            tick(1);
            assertEquals(on, z.isOnFire());
        }
    }
}
