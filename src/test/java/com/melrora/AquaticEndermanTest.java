/*
 * Checks the aquatic enderman against vanilla endermen in filled blocks. While it chases a target
 * under water it keeps full air and health and stays low, and it drops through open air faster
 * than a vanilla one. With its target on land it floats across to the shore, and it spawns only in
 * dark water. Each test fills a region, spawns entities, advances time with tick and then asserts
 * on positions, air, health and swim tilt.
 */
package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.AquaticEnderman;
import com.melrora.init.ModEntities;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AquaticEndermanTest extends HostTest {
    /**
     * Air an aquatic enderman still has after ten ticks under water, while the vanilla one must
     * have dropped below it.
     */
    private static final int FULL_AIR = 300;
    /**
     * Both kinds start at this health, so a hunter still at it took no harm from the water.
     */
    private static final float MAX_HEALTH = 40;

    @Test // hunting a target in water it swims to it unhurt, not floating; in air it falls faster than a vanilla one
    void swimsAfterTargetInWaterUnharmed() {
        // Water spans y 64 to 68, so everything spawned at y 64 starts submerged and the two at y
        // 80 are in open air above it.
        fill(-12, 64, -12, 12, 68, 12, Blocks.WATER.m_49966_());
        AquaticEnderman hunter = spawnAquatic(6.5, 64, 0.5);
        AquaticEnderman idle = spawnAquatic(-6.5, 64, 6.5);
        EnderMan vanilla = spawn(EntityType.ENDERMAN, 6.5, 64, 6.5);
        AquaticEnderman aquaticInAir = spawnAquatic(-6.5, 80, -6.5);
        EnderMan vanillaInAir = spawn(EntityType.ENDERMAN, -3.5, 80, -6.5);
        // Keeps the FloatGoal instances among the hunter's wrapped goals; exactly one must exist
        // and be a subclass, so the vanilla floating goal is replaced, not joined by a second.
        List<Goal> floatGoals = hunter.f_21345_.m_148105_().stream()
                .map(WrappedGoal::m_26015_).filter(goal -> goal instanceof FloatGoal).toList();
        assertEquals(1, floatGoals.size());
        assertNotEquals(FloatGoal.class, floatGoals.get(0).getClass());

        hunter.m_6710_(player);
        tick(10);
        // After ten ticks the hunter has lost no air while the vanilla one has, and the aquatic
        // one dropped from y 80 is lower than the vanilla one dropped from the same height.
        assertEquals(FULL_AIR, hunter.getAirSupply());
        assertTrue(vanilla.getAirSupply() < FULL_AIR);
        assertTrue(aquaticInAir.m_20186_() < vanillaInAir.m_20186_());
        tick(50);
        assertTrue(hunter.m_20185_() < 4.6, "moved from x 6.5 toward the player at x 0.5");
        // Sixty ticks in, it must be tilted past 0.5 while swimming.
        assertTrue(hunter.getSwimTilt(1) > 0.5F);
        assertTrue(hunter.m_20186_() < 64.5, "hunter does not float up");
        // The idle aquatic one and the vanilla one both rose above 64.5, so staying low goes with
        // having a target.
        assertTrue(idle.m_20186_() > 64.5);
        assertTrue(vanilla.m_20186_() > 64.5);
        assertEquals(MAX_HEALTH, hunter.m_21223_());
        assertTrue(vanilla.m_21223_() < MAX_HEALTH);

        // Clearing the target for five ticks must bring the tilt back below 0.6.
        hunter.m_6710_(null);
        tick(5);
        assertTrue(hunter.getSwimTilt(1) < 0.6F);
    }

    @Test // with its target on land it floats and paddles along the surface to the shore, as a floating walker does
    void floatsAcrossToTargetOnLand() {
        fill(-12, 64, -12, 12, 67, 12, Blocks.WATER.m_49966_());
        // The stone replaces the water from x -12 to -3, leaving a pool from x -2 to 12 and a
        // shore whose top is y 68, where the player stands.
        fill(-12, 64, -12, -3, 67, 12, Blocks.STONE.m_49966_());
        player.m_6034_(-5.5, 68, 0.5);
        AquaticEnderman hunter = spawnAquatic(6.5, 64, 0.5);
        hunter.m_6710_(player);
        tick(150);
        // Above y 67 means in the top water block, at the surface.
        assertTrue(hunter.m_20186_() > 67, "afloat");
        assertTrue(hunter.m_20185_() < 4, "paddled from x 6.5 toward the shore at x -3");
    }

    @Test // spawn rule: only in water, and only where it is dark
    void spawnsOnlyInDarkWater() {
        // The roofed spot is dark under its stone yet holds no water, so it fails on the water
        // rule alone.
        BlockPos water = new BlockPos(0, 64, 0), roofedLand = new BlockPos(5, 64, 0);
        fill(0, 64, 0, 3, 64, 0, Blocks.WATER.m_49966_());
        level.m_7731_(roofedLand.m_6630_(2), Blocks.STONE.m_49966_(), 3);
        assertTrue(canSpawnAt(water));
        assertFalse(canSpawnAt(roofedLand));

        // Fire placed beside the water block lights it, so the same spot stops qualifying.
        level.m_7731_(water.m_7918_(1, 0, 1), Blocks.FIRE.m_49966_(), 3);
        assertFalse(canSpawnAt(water));
    }

    private AquaticEnderman spawnAquatic(double x, double y, double z) {
        return spawn(ModEntities.AQUATIC_ENDERMAN.get(), x, y, z);
    }

    private boolean canSpawnAt(BlockPos pos) {
        return canSpawn(ModEntities.AQUATIC_ENDERMAN.get(), level, pos);
    }
}
