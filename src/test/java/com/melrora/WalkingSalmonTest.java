/*
 * Exercises the walking salmon in HostTest's shared level and player. One test spawns it from the
 * egg under two horse-chance settings and ticks the world. The other places blocks and asks the
 * salmon's spawn rule about chosen positions. The private helpers do the egg use and the spawn
 * check.
 */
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
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class WalkingSalmonTest extends HostTest {

    @Test // from a spawn egg: at horse chance 1 it rides a tamed idle horse and hits the player; at 0 it walks in peace
    void mountedSalmonFightsThePlayer() {
        Config.WALKING_SALMON_HORSE_CHANCE.set(1.0);
        WalkingSalmon rider = useSpawnEggOn(1, 1);
        Horse horse = assertInstanceOf(Horse.class, rider.getVehicle());
        assertTrue(horse.isTamed());
        // The egg hits the top of block y 63, so the horse stands one block up at y 64.
        assertEquals(new BlockPos(1, 64, 1), horse.m_20183_());
        assertTrue(horse.f_21345_.m_148105_().isEmpty(), "horse goals cleared");
        assertTrue(horse.isAddedToWorld());

        Config.WALKING_SALMON_HORSE_CHANCE.set(0.0);
        // At (-4, -4), outside the rider's search box at x and z 1 to 2, so the lookup finds only
        // the new salmon.
        WalkingSalmon walker = useSpawnEggOn(-4, -4);
        tick(60);
        assertSame(player, rider.m_5448_());
        assertTrue(player.m_21223_() < 20);
        assertFalse(walker.m_20159_());
        assertNull(walker.m_5448_());
    }

    @Test // spawn rule: dry, open sky, water within 6 blocks; in world generation only its own chunk is searched
    void spawnsOnlyOnShores() {
        // Along z 5, distances from the water at x -2 are: shore 3, roofed 4, sixFromWater 6 and
        // sevenFromWater 7.
        BlockPos inWater = new BlockPos(-2, 64, 5), shore = new BlockPos(1, 64, 5), roofed = new BlockPos(2, 64, 5);
        BlockPos sixFromWater = new BlockPos(4, 64, 5), sevenFromWater = new BlockPos(5, 64, 5);
        level.m_7731_(inWater, Blocks.WATER.m_49966_(), 3);
        level.m_7731_(roofed.m_6630_(6), Blocks.STONE.m_49966_(), 3);
        WorldGenRegion worldGen = new WorldGenRegion(level);
        assertTrue(canSpawn(level, shore));
        assertTrue(canSpawn(level, sixFromWater));
        assertFalse(canSpawn(level, inWater));
        assertFalse(canSpawn(level, roofed));
        assertFalse(canSpawn(level, sevenFromWater));
        // Shore at x 1 is in chunk 0 (1 >> 4), but the water at x -2 is in chunk -1 (-2 >> 4).
        assertFalse(canSpawn(worldGen, shore), "the water is in the next chunk");

        level.m_7731_(new BlockPos(0, 65, 5), Blocks.WATER.m_49966_(), 3);
        assertTrue(canSpawn(worldGen, shore), "water one block up, in its own chunk");
    }

    private boolean canSpawn(ServerLevelAccessor world, BlockPos pos) {
        return canSpawn(ModEntities.WALKING_SALMON.get(), world, pos);
    }

    /**
     * The box spans y 64 to 67, so a salmon seated on a horse is still found; get(0) throws if the
     * egg spawned none.
     */
    private WalkingSalmon useSpawnEggOn(int x, int z) {
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.WALKING_SALMON_SPAWN_EGG.get()));
        player.useItemOn(new BlockPos(x, 63, z), Direction.UP, InteractionHand.MAIN_HAND);
        return level.m_6443_(WalkingSalmon.class, new AABB(x, 64, z, x + 1, 67, z + 1), salmon -> true).get(0);
    }
}
