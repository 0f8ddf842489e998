package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.WalkingSalmon;
import com.melrora.init.ModEntities;
import com.melrora.init.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class WalkingSalmonTest extends HostTest {

    @AfterEach void reset() { Config.WALKING_SALMON_HORSE_CHANCE.set(0.1); }

    @Test // egg at chance 1: rides a tamed idle horse and hits the player (extra reach); at 0: walks, peaceful
    void mountedSalmonFightsThePlayer() {
        Config.WALKING_SALMON_HORSE_CHANCE.set(1.0);
        WalkingSalmon s = egg(1, 1);
        assertTrue(s.getVehicle() instanceof Horse h && h.isTamed() && h.m_20183_().equals(new BlockPos(1, 64, 1)) && h.f_21345_.m_148105_().isEmpty() && h.isAddedToWorld());
        Config.WALKING_SALMON_HORSE_CHANCE.set(0.0);
        WalkingSalmon w = egg(-4, -4);
        tick(60);
        assertSame(player, s.m_5448_());
        assertTrue(player.m_21223_() < 20);
        assertFalse(w.m_20159_());
        assertNull(w.m_5448_());
    }

    @Test // spawn rule: dry, open sky, water within 6 (own chunk only in world generation)
    void spawnsOnShores() {
        level.m_7731_(new BlockPos(-2, 64, 5), Blocks.WATER.m_49966_(), 3);
        level.m_7731_(new BlockPos(2, 70, 5), Blocks.STONE.m_49966_(), 3);
        WorldGenRegion gen = new WorldGenRegion(level);
        assertTrue(ok(level, 1) && ok(level, 4));
        assertFalse(ok(level, -2) || ok(level, 2) || ok(level, 5) || ok(gen, 1));
        level.m_7731_(new BlockPos(0, 65, 5), Blocks.WATER.m_49966_(), 3);
        assertTrue(ok(gen, 1));
    }

    private boolean ok(ServerLevelAccessor l, int x) {
        return SpawnPlacements.checkSpawnRules(ModEntities.WALKING_SALMON.get(), l, MobSpawnType.NATURAL, new BlockPos(x, 64, 5), level.m_213780_());
    }

    private WalkingSalmon egg(int x, int z) {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.WALKING_SALMON_SPAWN_EGG.get()));
        player.useItemOn(new BlockPos(x, 63, z), Direction.UP, InteractionHand.MAIN_HAND);
        return level.m_6443_(WalkingSalmon.class, new AABB(x, 64, z, x + 1, 67, z + 1), e -> true).get(0);
    }
}
