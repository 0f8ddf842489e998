/*
 * Builds grass west of x 0 and stone to the east, with water strips 6 wide and 3 deep every 12
 * blocks. It ticks 1200 times and records where each mob was first seen. Each of the three mod
 * mobs must appear at least once, and each only in its own place: salmon on a shore, endermen on
 * the water's floor, chickens on the grass.
 */
package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.init.ModEntities;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class NaturalSpawnTest extends HostTest {
    /**
     * putIfAbsent keeps the position from the first tick a mob was seen, before it could wander.
     */
    final Map<Entity, BlockPos> firstSeenAt = new HashMap<>();

    List<BlockPos> spawnedAt(EntityType<?> type) {
        return firstSeenAt.entrySet().stream().filter(e -> e.getKey().m_6095_() == type).map(Map.Entry::getValue).toList();
    }

    @Test // east: stone shores 6 wide between dark water 3 deep; west: a grass field, 7 or more blocks from water
    void modMobsSpawnByThemselvesOnlyWhereTheirRulesAllow() {
        fill(-70, 63, -70, -1, 63, 70, Blocks.GRASS_BLOCK.m_49966_());
        // The stone runs from y 60 to 63, so water cut into y 61..63 has a stone floor.
        fill(0, 60, -70, 70, 63, 70, Blocks.STONE.m_49966_());
        // Water fills x 6..11, 18..23 and so on every 12 blocks. The stone left at x % 12 in 0..5
        // forms 6-wide shores.
        for (int x = 6; x <= 70; x += 12) fill(x, 61, -70, x + 5, 63, 70, Blocks.WATER.m_49966_());
        level.f_46441_.m_188584_(1);
        for (int i = 0; i < 1200; i++) {
            tick(1);
            entitiesAround(Mob.class).forEach(mob -> firstSeenAt.putIfAbsent(mob, mob.m_20183_()));
        }
        List<BlockPos> salmon = spawnedAt(ModEntities.WALKING_SALMON.get()), endermen = spawnedAt(ModEntities.AQUATIC_ENDERMAN.get()),
                chickens = spawnedAt(ModEntities.CLOWN_CHICKEN.get());
        assertFalse(salmon.isEmpty() || endermen.isEmpty() || chickens.isEmpty());
        // For example, x 3 (3 % 12 = 3) is a shore and x 8 is water. Requiring x ≥ 0 keeps Java's
        // negative remainders on the grass side out of the check.
        salmon.forEach(pos -> assertTrue(pos.m_123341_() >= 0 && pos.m_123341_() % 12 < 6 && pos.m_123342_() == 64, "on a shore: " + pos));
        // y 61 is the lowest water layer, right above the stone floor at y 60.
        endermen.forEach(pos -> assertTrue(level.m_8055_(pos).m_60713_(Blocks.WATER) && pos.m_123342_() == 61, "on the water's floor: " + pos));
        chickens.forEach(pos -> assertTrue(pos.m_123341_() < 0 && pos.m_123342_() == 64, "on the grass: " + pos));
    }
}
