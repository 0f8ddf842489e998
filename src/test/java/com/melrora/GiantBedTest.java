package com.melrora;

import static org.junit.jupiter.api.Assertions.*;
import static com.melrora.block.GiantBedBlock.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.melrora.init.ModItems;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;

class GiantBedTest extends HostTest {
    /**
     * The placed stack holds one bed. Its count afterwards is 0 when the bed was placed and 1 when
     * placement was refused, for example by a sheep in the way.
     */
    int placeBed(ServerPlayer placer) { // beds left in hand
        var bed = new ItemStack(ModItems.GIANT_BED.get());
        placer.setItemInHand(MAIN_HAND, bed);
        clickTop(placer, new BlockPos(0, 63, 2));
        return bed.getCount();
    }

    /**
     * Moving the clicker to the same spot before each click makes placement facing and sleeping
     * clicks repeatable for any player.
     */
    void clickTop(ServerPlayer clicker, BlockPos pos) { // from (0.5, 64, 10.5), facing south
        clicker.m_6034_(0.5, 64, 10.5);
        clicker.useItemOn(pos, Direction.UP, MAIN_HAND);
    }

    BlockPos headSlot(int x) { return new BlockPos(x, 66, 9); }
    /**
     * Reads the boolean property f_49441_ of the head-slot block. The tests treat it as the slot's
     * occupied flag.
     */
    boolean occupied(int x) { return level.m_8055_(headSlot(x)).m_61143_(f_49441_); }

    int bedPieces(Level in) {
        int count = 0;
        // The box -9..9, 60..70, 0..12 encloses the whole bed, so the count is 96 while the bed
        // stands and 0 once it is gone.
        for (var pos : BlockPos.m_121976_(-9, 60, 0, 9, 70, 12)) if (in.m_8055_(pos).m_61138_(ROW)) count++;
        return count;
    }

    int droppedItems(Level in) { return in.m_6443_(ItemEntity.class, player.m_20191_().m_82400_(30), item -> true).size(); }

    @Test // place, two players sleep in two slots, break -> one item
    void fullJob() {
        assertEquals(0, placeBed(player));
        // The corner piece's values 7, 3 and 2 fit 8 rows by 4 columns by 3 layers counted from 0,
        // which is 96 pieces.
        assertEquals(96, bedPieces(level));
        var corner = level.m_8055_(headSlot(-2));
        assertEquals(7, corner.m_61143_(ROW));
        assertEquals(3, corner.m_61143_(COL));
        assertEquals(2, corner.m_61143_(LAYER));
        assertEquals(Direction.SOUTH, corner.m_61143_(f_54117_));
        // With dayTime 14000 the sleep clicks succeed. In rules, a click before this setting gets
        // the vanilla no_sleep message.
        level.dayTime = 14000;
        var alex = new ServerPlayer(level, "Alex");
        clickTop(player, headSlot(0));
        // Both players click slot x 0. The checks show the second sleeper was moved to slot 1,
        // while slot -1 stays free.
        clickTop(alex, headSlot(0));
        assertTrue(player.isSleepingInBed());
        assertTrue(alex.isSleepingInBed());
        assertTrue(occupied(1));
        assertFalse(occupied(-1));
        // Breaking a single piece at (-2, 64, 2) removes all 96 pieces and leaves exactly one item
        // entity.
        player.breakBlock(new BlockPos(-2, 64, 2));
        assertEquals(0, bedPieces(level));
        assertEquals(1, droppedItems(level));
        assertEquals(List.of(), messages(player));
    }

    @Test // no room while a sheep stands there; daytime; a full bed; creative break
    void rules() {
        // The sheep stands inside the bed's footprint, so the first placement is refused and the
        // stack keeps its bed. The sheep is then removed before the second try.
        var sheep = spawn(EntityType.SHEEP, 0.5, 64, 5.5);
        assertEquals(1, placeBed(player));
        sheep.m_146870_();
        placeBed(player);
        clickTop(player, headSlot(0));
        assertFalse(player.isSleepingInBed());
        level.dayTime = 14000;
        // Four other sleepers fill the bed, so the player's later click gets the full message and
        // the bed stays whole.
        for (int i = 0; i < 4; i++) clickTop(new ServerPlayer(level, "P" + i), headSlot(0));
        clickTop(player, headSlot(0));
        assertEquals(96, bedPieces(level));
        assertEquals(List.of("message.melrora.giant_bed.no_space", "block.minecraft.bed.no_sleep",
                "message.melrora.giant_bed.full"), messages(player));
        player.setCreative(true);
        player.breakBlock(new BlockPos(-2, 64, 2));
        assertEquals(0, bedPieces(level));
        assertEquals(0, droppedItems(level));
    }

    @Test // nether (no floor: bed at y 63-65): a click removes it, explodes at its centre
    void nether() {
        var nether = server.m_129880_(Level.f_46429_);
        var visitor = new ServerPlayer(nether, "N");
        placeBed(visitor);
        // The bed sits on y 63 here, and this click on one of its pieces sets off the explosion at
        // its centre (0, 65.5, 6).
        clickTop(visitor, new BlockPos(1, 63, 2));
        assertEquals(0, bedPieces(nether));
        assertEquals(0, droppedItems(nether));
        assertEquals(List.of(), messages(visitor));
        var explosion = nether.explosions.get(0);
        assertEquals(List.of(0.0, 65.5, 6.0), List.of(explosion.x(), explosion.y(), explosion.z()));
        assertEquals(Config.GIANT_BED_EXPLOSION_POWER.get().floatValue(), explosion.radius());
        assertTrue(explosion.fire());
        assertEquals(Level.ExplosionInteraction.BLOCK, explosion.interaction());
    }
}
