/*
 * Tests enchanted wheat turning a red sheep into a persistent GiantSheep that takes no in-wall
 * damage, shearing the giant, and placing giant wool as a 216-block cube. Breaking one piece of
 * the cube removes all of it. Helpers hold a stack of two, so a use shows as a count of 1. They
 * also spawn and feed a sheep at (0.5, 64, -5.5), click a block's north face, and count wool
 * pieces and item entities. Other tests cover refusals for lack of space and creative mode, where
 * nothing is used up.
 */
package com.melrora;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.melrora.block.GiantWoolBlock;
import com.melrora.entity.GiantSheep;
import com.melrora.init.ModItems;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class GiantSheepTest extends HostTest {
    /**
     * A stack of two leaves 1 after a use and 2 after a refused or creative use.
     */
    ItemStack holdTwo(Item item) { var stack = new ItemStack(item, 2); player.setItemInHand(MAIN_HAND, stack); return stack; }
    ItemStack holdWheat() { return holdTwo(ModItems.ENCHANTED_WHEAT.get()); }
    ItemStack holdRedWool() { return holdTwo(ModItems.GIANT_WOOL.get(DyeColor.RED).get()); }

    GiantSheep feedRedSheep(boolean lamb) { // null unless a giant replaced the sheep
        var sheep = spawn(EntityType.SHEEP, 0.5, 64, -5.5);
        sheep.setColor(DyeColor.RED);
        sheep.setBaby(lamb);
        player.interactOn(sheep, MAIN_HAND);
        // If the m_6084_ check on the fed sheep still holds, no giant replaced it and null is
        // returned. Otherwise the first GiantSheep overlapping the sheep's box is returned, or
        // null if there is none.
        if (sheep.m_6084_()) return null;
        return level.m_6443_(GiantSheep.class, sheep.m_20191_(), giant -> true).stream().findFirst().orElse(null);
    }

    boolean placeCube(BlockPos clicked) { // true if (-2, 64, 1) became giant wool
        player.useItemOn(clicked, Direction.NORTH, MAIN_HAND);
        // Only (-2, 64, 1) is checked here, as one block that lies in the cube whenever it is
        // placed. woolPieces counts the rest.
        return level.m_8055_(new BlockPos(-2, 64, 1)).m_60734_() instanceof GiantWoolBlock;
    }

    int woolPieces() {
        int count = 0;
        // A full cube is 6 × 6 × 6 = 216 pieces.
        for (var pos : BlockPos.m_121976_(-9, 60, -9, 9, 75, 9)) if (level.m_8055_(pos).m_60734_() instanceof GiantWoolBlock) count++;
        return count;
    }

    int droppedItems() { return entitiesAround(ItemEntity.class).size(); }

    @Test // wheat -> giant sheep (no in-wall damage) -> shear -> place cube -> break
    void fullJob() {
        var wheat = holdWheat();
        var giant = feedRedSheep(false);
        assertEquals(DyeColor.RED, giant.m_29874_());
        assertTrue(giant.isPersistenceRequired());
        assertEquals(1, wheat.getCount());
        // A plain sheep at the same spot is the control. After stone fills the column (0, 65..69,
        // -6) and one tick passes, it has lost health while the giant is still at full health.
        var sheep = spawn(EntityType.SHEEP, 0.5, 64, -5.5);
        fill(0, 65, -6, 0, 69, -6, Blocks.STONE.m_49966_());
        tick(1);
        assertEquals(giant.m_21233_(), giant.m_21223_());
        assertTrue(sheep.m_21223_() < sheep.m_21233_());
        var shears = holdTwo(Items.f_42574_);
        player.interactOn(giant, MAIN_HAND);
        assertTrue(giant.m_29875_());
        assertEquals(1, shears.getDamageValue());
        var wool = holdRedWool();
        // The stone block gives a face to click on. Wool used on its north face places the cube.
        fill(0, 66, 7, 0, 66, 7, Blocks.STONE.m_49966_());
        assertTrue(placeCube(new BlockPos(0, 66, 7)));
        assertEquals(216, woolPieces());
        // This single item entity comes from the shearing, since placing the cube added no drop.
        assertEquals(1, droppedItems());
        assertEquals(1, wool.getCount());
        // Breaking one piece at (3, 69, 6) removes all 216 pieces and adds one item, for 2 in
        // total.
        player.breakBlock(new BlockPos(3, 69, 6));
        assertEquals(0, woolPieces());
        assertEquals(2, droppedItems());
    }

    @Test // no room for the cube or the sheep; a lamb
    void noSpace() {
        // The stone line at x 0, y 66 runs through z -5..7. It blocks the cube and the giant
        // sheep, and its top face also makes the lamb case comparable.
        fill(0, 66, -5, 0, 66, 7, Blocks.STONE.m_49966_());
        holdRedWool();
        assertFalse(placeCube(new BlockPos(0, 66, 7)));
        var wheat = holdWheat();
        assertNull(feedRedSheep(false));
        assertNull(feedRedSheep(true));
        assertEquals(0, woolPieces());
        assertEquals(0, droppedItems());
        // Refused feedings, both for the adult and the lamb, use no wheat.
        assertEquals(2, wheat.getCount());
        assertEquals(List.of("message.melrora.giant_wool.no_space", "message.melrora.giant_sheep.no_space"), messages(player));
    }

    @Test // creative: nothing used, no drop on break; a replaceable block grows up; an explosion drops once
    void creative() {
        player.setCreative(true);
        var wheat = holdWheat();
        feedRedSheep(false);
        var wool = holdRedWool();
        var water = new BlockPos(0, 64, 3);
        // The water block at (0, 64, 3) is replaceable, so clicking it places the cube there
        // instead of against it.
        level.m_7731_(water, Blocks.WATER.m_49966_(), 3);
        assertTrue(placeCube(water));
        assertEquals(216, woolPieces());
        assertEquals(2, wool.getCount());
        assertEquals(2, wheat.getCount());
        // The explosion at (0, 66, 3) destroys pieces of the cube but yields only one item entity,
        // even in creative.
        level.m_254849_(null, 0, 66, 3, 3, Level.ExplosionInteraction.BLOCK);
        assertEquals(1, droppedItems());
        assertTrue(placeCube(water));
        // In creative, breaking the new cube adds no item, so the count stays at the 1 from the
        // explosion.
        player.breakBlock(water);
        assertEquals(0, woolPieces());
        assertEquals(1, droppedItems());
    }
}
