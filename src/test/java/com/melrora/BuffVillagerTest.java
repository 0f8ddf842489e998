/*
 * Checks the buff villager and its zombie form. A zombie's killing blow turns a named villager
 * into a persistent zombie buff villager, and a player kill does not. Village house pools gain the
 * buff house as many times as the weight, zombie buff villagers and zombies target only whoever
 * hurt them, and burning in sunlight follows a config switch. Config entries are set directly
 * before spawning.
 */
package com.melrora;

import static com.melrora.Config.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.*;
import com.melrora.init.ModEntities;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool.Projection;
import org.junit.jupiter.api.*;

class BuffVillagerTest extends HostTest {
    ZombieBuffVillager spawnZombieBuff() { return spawn(ModEntities.ZOMBIE_BUFF_VILLAGER.get(), -4.5, 64, 4.5); }

    Mob spawnUnarmedZombie() {
        Mob zombie = spawn(EntityType.f_20501_, 5.5, 64, 4.5);
        // Clearing the main hand makes its hit bare-handed.
        zombie.m_8061_(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        return zombie;
    }

    BuffVillager spawnDyingBob() {
        // Chance 1 so a zombie kill always converts; health 1 so one hit kills.
        ZOMBIE_BUFF_CONVERSION_CHANCE.set(1.);
        var bob = spawn(ModEntities.BUFF_VILLAGER.get(), 4.5, 64, 4.5);
        bob.m_21153_(1);
        bob.m_6593_(Component.literal("Bob"));
        return bob;
    }

    /**
     * Searches the given entity's bounding box, where the dead villager stood.
     */
    List<ZombieBuffVillager> zombieBuffsWhere(Entity entity) { return level.m_6443_(ZombieBuffVillager.class, entity.m_20191_(), e -> true); }

    @Test void zombieKillConvertsBuffVillager() {
        var bob = spawnDyingBob();
        // One tick after the zombie's hit, exactly one zombie buff villager stands in bob's box,
        // keeps the name Bob and persists, and a levelEvent with value 1026 is recorded.
        spawnUnarmedZombie().doHurtTarget(bob);
        tick(1);
        assertTrue(bob.m_213877_());
        var converted = zombieBuffsWhere(bob);
        assertEquals(1, converted.size());
        assertEquals("Bob", converted.get(0).m_7770_().getString());
        assertTrue(converted.get(0).isPersistenceRequired());
        assertTrue(level.events.stream().anyMatch(e -> e.kind().equals("levelEvent") && e.what().equals(1026)));
    }

    @Test void playerKillDoesNotConvert() {
        var bob = spawnDyingBob();
        // A player-caused hit kills bob too, yet nothing converts even at chance 1.
        bob.m_6469_(level.damageSources().m_269075_(player), 5);
        tick(1);
        assertTrue(zombieBuffsWhere(bob).isEmpty());
    }

    void assertBuffHouses(int expectedCount, MinecraftServer server, String villageType) {
        // Reads the village/<type>/houses pool from the server's registries; every entry using the
        // type's buff house template must have the processor list keyed "empty" and the RIGID
        // projection.
        var pool = server.m_206579_().m_175515_(Registries.f_256948_).m_7745_(new ResourceLocation("village/" + villageType + "/houses"));
        var houses = pool.getTemplates().stream().filter(e -> e.template().equals("melrora:buff_villager_house_" + villageType)).toList();
        assertEquals(expectedCount, houses.size());
        for (var house : houses) {
            assertEquals(new ResourceLocation("empty"), ((Holder.Reference<?>) house.processors()).key().location());
            assertEquals(Projection.RIGID, house.projection());
        }
    }

    @Test void houseAddedWeightTimesToEachPool() {
        // The snowy pool gets three entries; a server holding only plains and taiga still gets
        // three in taiga; at weight 0 desert gets none.
        assertBuffHouses(3, server, "snowy");
        assertBuffHouses(3, new MinecraftServer("plains", "taiga"), "taiga"); // missing pools are skipped
        BUFF_VILLAGER_HOUSE_WEIGHT.set(0);
        assertBuffHouses(0, new MinecraftServer(), "desert");
    }

    @Test void targetsOnlyWhoHurtIt() {
        var zombieBuff = spawnZombieBuff();
        var zombie = spawnUnarmedZombie();
        // Before any hit, each tries to target the other and both stay without a target; after
        // each has hit the other, the same calls take.
        zombie.m_6710_(zombieBuff);
        zombieBuff.m_6710_(zombie);
        assertNull(zombie.m_5448_());
        assertNull(zombieBuff.m_5448_());
        zombie.doHurtTarget(zombieBuff);
        zombieBuff.doHurtTarget(zombie);
        zombie.m_6710_(zombieBuff);
        zombieBuff.m_6710_(zombie);
        assertSame(zombieBuff, zombie.m_5448_());
        assertSame(zombie, zombieBuff.m_5448_());
    }

    @Test void burnsInSunOnlyWhenEnabled() {
        var burning = spawnZombieBuff();
        // One tick sets a zombie buff villager alight; with the sun-burn switch off a fresh one
        // stays unlit.
        tick(1);
        assertTrue(burning.isOnFire());
        ZOMBIE_BUFF_BURNS_IN_SUN.set(false);
        var notBurning = spawnZombieBuff();
        tick(1);
        assertFalse(notBurning.isOnFire());
    }
}
