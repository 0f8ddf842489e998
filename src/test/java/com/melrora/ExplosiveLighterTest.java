/*
 * Checks the explosive lighter. Used on TNT it leaves the block and starts a fuse, storing the
 * game time in its FuseStart tag. Thirty ticks later the lighter explodes where it is, held or
 * dropped. A second use does not restart the fuse. On plain stone it lights fire and takes one
 * damage. Each test starts holding a fresh lighter with TNT at (3, 64, 0).
 */
package com.melrora;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.init.ModItems;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.gameevent.GameEvent;
import org.junit.jupiter.api.*;

class ExplosiveLighterTest extends HostTest {
    static final Block TNT = Blocks.f_50077_;
    static final SoundEvent FUSE_SOUND = SoundEvents.f_11837_;
    BlockPos tntPos = new BlockPos(3, 64, 0);
    /**
     * Reassigned by holdNewLighter so useOn reads the tag of the stack actually held.
     */
    ItemStack lighter;

    @BeforeEach void holdLighterNextToTnt() {
        holdNewLighter();
        level.m_7731_(tntPos, TNT.m_49966_(), 3);
    }

    void holdNewLighter() { player.setItemInHand(MAIN_HAND, lighter = new ItemStack(ModItems.EXPLOSIVE_LIGHTER.get())); }

    /** Uses the held lighter on the top face of the block; returns its FuseStart tag (0 when unlit). */
    long useOn(BlockPos block) {
        player.useItemOn(block, Direction.UP, MAIN_HAND);
        return lighter.m_41784_().m_128454_("FuseStart");
    }

    @Test void litLighterExplodesInInventoryAfter30Ticks() {
        Config.LIGHTER_EXPLOSION_RADIUS.set(3);
        // FuseStart equals the current game time, the TNT stays a block, and only the fuse sound
        // and one game event are recorded.
        assertEquals(level.gameTime, useOn(tntPos));
        assertEquals(TNT, level.m_8055_(tntPos).m_60734_());
        assertEquals(List.of(FUSE_SOUND, GameEvent.f_157776_), level.events.stream().map(Level.Record::what).toList());
        // After 30 ticks the held lighter is gone and the player hurt by a TNT-type blast of
        // radius 3 at x and z 0.5 and half the player's height.
        tick(30);
        assertTrue(player.m_21205_().m_41619_());
        assertTrue(player.m_21223_() < player.m_21233_());
        var explosion = level.explosions.get(0);
        assertEquals(3f, explosion.radius());
        assertEquals(0.5, explosion.x());
        assertEquals(player.m_20227_(0.5), explosion.y());
        assertEquals(0.5, explosion.z());
        assertEquals(Level.ExplosionInteraction.TNT, explosion.interaction());
    }

    @Test void noRelightGroundExplosionAndFlintOnStone() {
        long fuseStart = useOn(tntPos);
        tick(5);
        // A use five ticks later returns the first FuseStart, so the fuse keeps its start.
        assertEquals(fuseStart, useOn(tntPos));
        // The lighter dropped from slot 0 still blows 30 ticks after lighting: nothing at 5 + 24 =
        // 29, and at 30 the item is removed and a radius-4 blast centres on it.
        var dropped = player.m_36176_(player.m_150109_().items.set(0, ItemStack.EMPTY), false);
        tick(24);
        assertTrue(level.explosions.isEmpty());
        assertFalse(dropped.m_213877_());
        tick(1);
        assertTrue(dropped.m_213877_());
        var explosion = level.explosions.get(0);
        assertEquals(4f, explosion.radius());
        assertEquals(dropped.m_20185_(), explosion.x());
        assertEquals(dropped.m_20227_(0.5), explosion.y());

        holdNewLighter();
        BlockPos stone = new BlockPos(-5, 63, 2), aboveStone = new BlockPos(-5, 64, 2);
        // Used on stone it returns 0, sets fire on the block above and loses one durability.
        assertEquals(0, useOn(stone));
        assertTrue(level.m_8055_(aboveStone).m_60713_(Blocks.FIRE));
        assertEquals(1, lighter.getDamageValue());
    }
}
