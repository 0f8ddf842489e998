/*
 * Checks the boat cart item and entity: placing it on water from the air, riding and steering it,
 * and breaking it with and without entity drops. It also checks placing it on rails facing along
 * the track, and when using it in the air fails or passes. holdNamedCart sets the player's
 * position and facing and hands over a cart named "Nau"; placeOnWater and placeOnRail then find
 * the placed cart by searching a box. The name must show up on the placed cart and on its dropped
 * item.
 */
package com.melrora;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.BoatCart;
import com.melrora.init.ModItems;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BoatCartTest extends HostTest {
    /**
     * Box 18 blocks wide around the origin reaching to y 99, holding carts placed from the
     * player's spot and their drops.
     */
    static final AABB NEAR_SPAWN = new AABB(-9, 0, -9, 9, 99, 9);

    List<BoatCart> cartsIn(AABB box) { return level.m_6443_(BoatCart.class, box, e -> true); }
    List<ItemEntity> droppedItems() { return level.m_6443_(ItemEntity.class, NEAR_SPAWN, e -> true); }

    void holdNamedCart(float yaw, float pitch) {
        player.m_7678_(0.5, 64, 0.5, yaw, pitch);
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.BOAT_CART.get()).m_41714_(Component.literal("Nau")));
    }

    InteractionResult useInAir(float yaw, float pitch) {
        holdNamedCart(yaw, pitch);
        return player.useItem(MAIN_HAND).result();
    }

    BoatCart placeOnWater() {
        // Yaw 90 and pitch 45 look down and west, toward the water filled at x -1 and beyond.
        useInAir(90, 45);
        return cartsIn(NEAR_SPAWN).get(0);
    }

    /**
     * Breaks the cart with a player-caused hit of 5.
     */
    void breakCart(BoatCart cart) { cart.m_6469_(level.damageSources().m_269075_(player), 5); }

    @Test void steersOnWaterAndDropsItselfOnlyWithEntityDrops() {
        fill(-12, 62, -12, -1, 63, 12, Blocks.WATER.m_49966_());
        var cart = placeOnWater();
        // Interacting with the cart seats the player before the input loop.
        player.interactOn(cart, MAIN_HAND);
        for (int i = 0; i < 20; i++) { // rider holds forward (f_20902_) and strafe (f_20900_)
            player.f_20902_ = 1;
            player.f_20900_ = 1;
            tick(1);
        }
        // Twenty ticks of input must carry it past x -3 and turn it below yaw -10, and it must
        // stay afloat near y 63.6 on water whose top is y 64.
        assertTrue(cart.isFloating());
        assertTrue(cart.m_20185_() < -3, "moved west");
        assertTrue(cart.m_146908_() < -10, "turned");
        assertEquals(63.6, cart.m_20186_(), 0.1);
        breakCart(cart);
        assertTrue(cart.m_213877_());
        // Breaking drops exactly one item, the cart, with its custom name.
        assertEquals(1, droppedItems().size());
        assertEquals("Nau", droppedItems().get(0).getItem().m_41786_().getString());
        // With the entity-drops rule off, a second cart breaks without a drop, so the count stays
        // at one.
        level.m_46469_().getRule(GameRules.f_46137_).set(false, server);
        var cartWithoutDrops = placeOnWater();
        breakCart(cartWithoutDrops);
        assertTrue(cartWithoutDrops.m_213877_());
        assertEquals(1, droppedItems().size());
    }

    BoatCart placeOnRail(int x, RailShape shape, float lookYaw) {
        var railPos = new BlockPos(x, 64, 0);
        // The cart is used on the rail's top face and the held stack must be used up.
        level.m_7731_(railPos, Blocks.RAIL.m_49966_().m_61124_(RailBlock.SHAPE, shape), 3);
        holdNamedCart(lookYaw, 0);
        player.useItemOn(railPos, Direction.UP, MAIN_HAND);
        assertTrue(player.m_21205_().m_41619_());
        return cartsIn(new AABB(railPos)).get(0);
    }

    @Test void placesOnRailFacingAlongIt() {
        // A north-south rail with the player at yaw 135 gives yaw 90 at y 64.0625; an
        // east-ascending rail at yaw -45 gives yaw -180, half a block higher at 64.5625.
        var flat = placeOnRail(3, RailShape.NORTH_SOUTH, 135);
        assertEquals(90f, flat.m_146908_());
        assertEquals(64.0625, flat.m_20186_());
        assertEquals("Nau", flat.m_7770_().getString());
        var ascending = placeOnRail(5, RailShape.ASCENDING_EAST, -45);
        assertEquals(-180f, ascending.m_146908_());
        assertEquals(64.5625, ascending.m_20186_());
        assertEquals("Nau", ascending.m_7770_().getString());
    }

    @Test void airUseFailsWhenObstructedPassesOnMissOrEyesInEntityAndKeepsCreativeItem() {
        fill(-3, 64, -1, -3, 66, 1, Blocks.STONE.m_49966_());
        // Stone at x -3 in front of the player looking level west makes the use FAIL; looking
        // straight up at pitch -90 gives PASS.
        assertEquals(FAIL, useInAir(90, 0));
        assertEquals(PASS, useInAir(0, -90));
        // A golem standing at the player's spot puts the eyes inside an entity, which also passes
        // and places no cart.
        var golemAroundEyes = spawn(EntityType.IRON_GOLEM, 0.5, 64, 0.5);
        assertEquals(PASS, useInAir(90, 45));
        assertTrue(cartsIn(NEAR_SPAWN).isEmpty());
        golemAroundEyes.m_146870_();
        // In creative mode the held stack keeps its one item after placing.
        player.setCreative(true);
        useInAir(90, 45);
        assertEquals(1, player.m_21205_().getCount());
    }
}
