/*
 * Checks the explosive villager. It ignites when a player attacks within its reaction radius and
 * in sight, chases its target while swelling near it, and explodes with MOB interaction. It gives
 * up after a timeout, at a distance or when its target dies. Plain villagers convert to it once,
 * by a configured chance. isIgnited reads ignition from the villager refusing to trade, and
 * getSwellDir shows swelling.
 */
package com.melrora;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.level.Level.ExplosionInteraction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.ExplosiveVillager;
import com.melrora.init.ModEntities;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class ExplosiveVillagerTest extends HostTest {
    /**
     * Values of getSwellDir while growing toward the blast and while backing off.
     */
    static final int SWELLING = 1, SHRINKING = -1;
    ExplosiveVillager bomber;

    /**
     * Chance 0 keeps spawned villagers plain unless a test raises it.
     */
    @BeforeEach void noConversion() { Config.CONVERSION_CHANCE.set(0.0); }

    ExplosiveVillager spawnBomber(double x, double z) { return spawn(ModEntities.EXPLOSIVE_VILLAGER.get(), x, 64, z); }
    Villager spawnVillager(double x) { return spawn(f_20492_, x, 64, 2.5); }
    void movePlayerAndTick(double x, double y, double z) { player.m_6034_(x, y, z); tick(1); }

    // ignited ones refuse trading
    boolean isIgnited(ExplosiveVillager villager) { return player.interactOn(villager, OFF_HAND) == PASS; }

    InteractionResult igniteWithFlintAndSteel() {
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.f_42409_));
        return player.interactOn(bomber, MAIN_HAND);
    }

    Explosion tickUntilExplosion() {
        // Ticks one at a time, up to 300 ticks, until an explosion is recorded; get(0) fails the
        // test if none came.
        for (int i = 0; i < 300 && level.explosions.isEmpty(); i++) tick(1);
        return level.explosions.get(0);
    }

    @Test void attackIgnitesChasesExplodes() {
        bomber = spawnBomber(9.5, 0.5);
        // The player hits a villager 6 blocks from the bomber and 15 ticks later it is swelling;
        // six blocks off it keeps swelling, ten off it shrinks back, and it still explodes.
        player.m_5706_(spawnVillager(3.5));
        tick(15);
        assertEquals(SWELLING, bomber.getSwellDir());
        movePlayerAndTick(bomber.m_20185_() - 6, 64, 0.5);
        assertEquals(SWELLING, bomber.getSwellDir());
        movePlayerAndTick(bomber.m_20185_() - 10, 64, 0.5);
        assertEquals(SHRINKING, bomber.getSwellDir());
        Explosion explosion = tickUntilExplosion();
        assertEquals(3, explosion.radius());
        assertEquals(MOB, explosion.interaction());
        assertTrue(bomber.m_213877_());
    }

    @Test void conversionRollsOnce() {
        Villager unconverted = spawnVillager(0.5);
        // The saved copy of a villager already rolled at chance 0 is added after the chance rises
        // to 1 and must not convert; a new villager at x 4.5 does, and one removed before ticking
        // never does.
        Villager rejoining = savedCopy(unconverted);
        tick(1);
        Config.CONVERSION_CHANCE.set(1.0);
        level.m_7967_(rejoining);
        Villager converted = spawnVillager(4.5);
        spawnVillager(6.5).m_146870_();
        tick(2);
        var bombers = entitiesAround(ExplosiveVillager.class);
        assertEquals(1, bombers.size());
        assertEquals(4.5, bombers.get(0).m_20185_());
        assertTrue(converted.m_213877_());
        assertTrue(unconverted.m_6084_());
        assertTrue(rejoining.m_6084_());
    }

    @Test void ignitesOnlyInRangeWithSight() {
        // With radius 5, inRange is 3 blocks from the attacked golem, tooFar about 6.4, and
        // behindWall 4 but with the stone wall at z 8 between.
        Config.REACTION_RADIUS.set(5.0);
        fill(-1, 64, 8, 1, 67, 8, Blocks.STONE.m_49966_());
        ExplosiveVillager inRange = spawnBomber(3.5, 6.5), tooFar = spawnBomber(-4, 2), behindWall = spawnBomber(0.5, 10.5);
        spawn(f_20501_, 2.5, 64, 4.5).doHurtTarget(spawnVillager(2.5));
        assertFalse(isIgnited(inRange), "a zombie attacker ignites none");
        player.m_5706_(spawn(IRON_GOLEM, 0.5, 64, 6.5));
        assertTrue(isIgnited(inRange));
        assertFalse(isIgnited(tooFar));
        assertFalse(isIgnited(behindWall));
    }

    @Test void givesUpOnTimeoutDistanceOrDeath() {
        bomber = spawnBomber(2.5, 0.5);
        // The player waits at y 81 on the pillar's top; after 395 ticks it is still ignited, by
        // 405 it has given up.
        fill(0, 77, 0, 0, 80, 0, Blocks.STONE.m_49966_()); // pillar it cannot climb
        igniteWithFlintAndSteel();
        movePlayerAndTick(0.5, 81, 0.5);
        tick(394);
        assertTrue(isIgnited(bomber));
        tick(10);
        assertFalse(isIgnited(bomber));
        igniteWithFlintAndSteel();
        // Moving the player to z 40 ends it within a tick; beside the player it swells, and once
        // the player is killed it shrinks and loses ignition.
        movePlayerAndTick(0.5, 81, 40);
        assertFalse(isIgnited(bomber));
        igniteWithFlintAndSteel();
        movePlayerAndTick(1.5, 64, 1.5);
        assertEquals(SWELLING, bomber.getSwellDir());
        player.m_6074_();
        tick(1);
        assertEquals(SHRINKING, bomber.getSwellDir());
        assertFalse(isIgnited(bomber));
    }

    @Test void flintIgnitesAndGriefingRuleHolds() {
        // With the griefing rule off, flint ignites it with CONSUME and one durability, and the
        // blast interaction is NONE.
        level.m_46469_().getRule(GameRules.f_46132_).set(false, server);
        bomber = spawnBomber(2.5, 0.5);
        assertEquals(CONSUME, igniteWithFlintAndSteel());
        assertEquals(1, player.m_21205_().getDamageValue());
        assertTrue(isIgnited(bomber));
        assertEquals(NONE, tickUntilExplosion().interaction());
    }
}
