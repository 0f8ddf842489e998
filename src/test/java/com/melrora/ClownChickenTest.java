/*
 * Checks the clown chicken: where it may spawn, that an adult lays one prize from a weighted table
 * instead of an egg, that it hops with notes only near a player, and that it bursts in confetti on
 * death. Outcomes come from item entities gathered by collectDrops and from particle and sound
 * records in level.events. The second test seeds the chicken's random source and drives prize
 * laying through reflection to check the weights by counting.
 */
package com.melrora;

import static java.util.Map.entry;
import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.ClownChicken;
import com.melrora.init.ModEntities;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ClownChickenTest extends HostTest {
    /**
     * Weights sum to 109, so over many draws each item's share is its weight out of 109.
     */
    static final Map<Item, Integer> PRIZE_WEIGHTS = Map.ofEntries(entry(f_42572_, 30), entry(f_42398_, 20),
            entry(f_42500_, 15), entry(f_42452_, 15), entry(f_42675_, 12), entry(f_42687_, 6), entry(f_42502_, 3),
            entry(f_42677_, 3), entry(f_42689_, 3), entry(f_42701_, 1), entry(f_42415_, 1));
    static final Object CONFETTI = f_123815_, HOP_NOTES = f_123758_, PRIZE_TWINKLE = f_11934_, DEATH_BLAST = f_11928_;
    /**
     * Accumulates across calls; each gathered drop's entity is removed so no item is counted
     * twice.
     */
    final List<Item> collectedItems = new ArrayList<>();

    ClownChicken spawnClownChicken(int x) { return spawn(ModEntities.CLOWN_CHICKEN.get(), x, 64, 2); }

    List<Item> collectDrops() {
        for (ItemEntity drop : level.m_6443_(ItemEntity.class, player.m_20191_().m_82400_(1e5), e -> true)) {
            collectedItems.add(drop.getItem().m_41720_());
            drop.m_146870_();
        }
        return collectedItems;
    }

    /**
     * Counts events of this particle whose data equals size, used here as the burst's particle
     * count.
     */
    long particleBursts(Object particle, int size) {
        return level.events.stream().filter(e -> e.what() == particle && e.data() == size).count();
    }

    long soundsPlayed(Object sound) { return level.events.stream().filter(e -> e.what() == sound).count(); }

    boolean maySpawnAt(int x, int z) {
        return canSpawn(ModEntities.CLOWN_CHICKEN.get(), level, new BlockPos(x, 64, z));
    }

    @Test // spawns where animals may; lays a prize, no egg (chick: none, hen: egg); hops near players only; dies in confetti
    void spawnsLaysPrizesHopsAndBurstsOnDeath() {
        // Grass at y 63 covers x and z 5 to 6, and stone at y 70 over (6, 6) roofs it; (-5, -5)
        // has no grass, so only (5, 5) qualifies.
        fill(5, 63, 5, 6, 63, 6, Blocks.GRASS_BLOCK.m_49966_());
        fill(6, 70, 6, 6, 70, 6, Blocks.STONE.m_49966_());
        assertTrue(maySpawnAt(5, 5));
        assertFalse(maySpawnAt(6, 6));
        assertFalse(maySpawnAt(-5, -5));

        ClownChicken clown = spawnClownChicken(2);
        spawnClownChicken(-2).setBaby(true);
        var vanillaHen = spawn(EntityType.CHICKEN, 0, 64, -2);
        // Both adults get 5 in the same field; over 4200 ticks exactly two drops appear, one egg
        // and one prize, while the baby clown lays nothing.
        clown.f_28231_ = vanillaHen.f_28231_ = 5;
        tick(4200);
        List<Item> drops = collectDrops();
        assertEquals(2, drops.size());
        assertEquals(1, Collections.frequency(drops, EGG));
        drops.remove(EGG);
        assertTrue(PRIZE_WEIGHTS.containsKey(drops.get(0)));
        // Laying shows one 30-particle confetti burst and one twinkle sound, and hops show
        // 2-particle note bursts.
        assertEquals(1, particleBursts(CONFETTI, 30));
        assertEquals(1, soundsPlayed(PRIZE_TWINKLE));
        assertTrue(particleBursts(HOP_NOTES, 2) > 0);

        // With the player gone and events cleared, 600 ticks bring no hop notes; drowning damage
        // of 99 then kills the clown with one 60-particle confetti burst and one blast sound.
        player.m_146870_();
        level.events.clear();
        tick(600);
        assertEquals(0, particleBursts(HOP_NOTES, 2));
        clown.m_6469_(level.damageSources().drown(), 99);
        tick(20);
        assertEquals(1, particleBursts(CONFETTI, 60));
        assertEquals(1, soundsPlayed(DEATH_BLAST));
        assertTrue(clown.m_213877_());
    }

    @Test // seeded: of 21,801 prizes each comes about 200 x its weight
    void drawsEachPrizeByItsWeight() throws Exception {
        ClownChicken clown = spawnClownChicken(0);
        // Seed 7 fixes the draws, so the counts repeat from run to run.
        clown.m_217043_().m_188584_(7);
        // Setting the private prizeTime to 1 before each direct tick makes each call lay a prize;
        // moving it back keeps it in place.
        var prizeTime = ClownChicken.class.getDeclaredField("prizeTime");
        prizeTime.setAccessible(true);
        for (int prize = 0; prize <= 21800; prize++) {
            prizeTime.setInt(clown, 1);
            clown.m_6034_(0, 64, 2);
            clown.m_8119_();
            // Every 50 prizes the drops are moved into collectedItems and removed, then the level
            // ticks once.
            if (prize % 50 == 0) { collectDrops(); tick(1); }
        }
        // 21,801 draws over weight 109 give about 200 per weight unit; each count must fall within
        // 60 times its weight, so the weight-30 item needs 6000 plus or minus 1800.
        PRIZE_WEIGHTS.forEach((prize, weight) ->
                assertEquals(200 * weight, Collections.frequency(collectedItems, prize), 60.0 * weight));
    }
}
