package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.AquaticEnderman;
import com.melrora.init.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AquaticEndermanTest extends HostTest {

    @Test // hunts a target in water: swims to it unharmed, no float; idle it floats, in air falls faster
    void swimsAfterTargetInWater() {
        fill(-12, 64, -12, 12, 68, 12, Blocks.WATER.m_49966_());
        AquaticEnderman ae = spawn(ModEntities.AQUATIC_ENDERMAN.get(), 6.5, 64, 0.5), idle = spawn(ModEntities.AQUATIC_ENDERMAN.get(), -6.5, 64, 6.5);
        EnderMan e = spawn(EntityType.ENDERMAN, 6.5, 64, 6.5), ef = spawn(EntityType.ENDERMAN, -3.5, 80, -6.5), af = spawn(ModEntities.AQUATIC_ENDERMAN.get(), -6.5, 80, -6.5);
        var floats = ae.f_21345_.m_148105_().stream().map(w -> w.m_26015_()).filter(g -> g instanceof FloatGoal).toList();
        assertTrue(floats.size() == 1 && floats.get(0).getClass() != FloatGoal.class);
        ae.m_6710_(player);
        tick(10);
        assertTrue(e.getAirSupply() < 300 && ae.getAirSupply() == 300 && af.m_20186_() < ef.m_20186_());
        tick(50);
        assertTrue(ae.m_20185_() < 4.6);
        assertTrue(ae.getSwimTilt(1) > 0.5F);
        assertTrue(ae.m_20186_() < 64.5 && idle.m_20186_() > 64.5 && e.m_20186_() > 64.5);
        assertEquals(40, ae.m_21223_());
        assertTrue(e.m_21223_() < 40);
        ae.m_6710_(null);
        tick(5);
        assertTrue(ae.getSwimTilt(1) < 0.6F);
    }

    @Test // spawn rule: dark water only
    void spawnsOnlyInDarkWater() {
        fill(0, 64, 0, 3, 64, 0, Blocks.WATER.m_49966_());
        level.m_7731_(new BlockPos(5, 66, 0), Blocks.STONE.m_49966_(), 3);
        assertTrue(ok(0));
        assertFalse(ok(5));
        level.m_7731_(new BlockPos(1, 64, 1), Blocks.FIRE.m_49966_(), 3);
        assertFalse(ok(0));
    }

    private boolean ok(int x) {
        return SpawnPlacements.checkSpawnRules(ModEntities.AQUATIC_ENDERMAN.get(), level, MobSpawnType.NATURAL, new BlockPos(x, 64, 0), level.m_213780_());
    }
}
