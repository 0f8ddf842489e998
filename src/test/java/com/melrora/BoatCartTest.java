package com.melrora;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.BoatCart;
import com.melrora.init.ModItems;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BoatCartTest extends HostTest {
    AABB all = new AABB(-9, 0, -9, 9, 99, 9);
    java.util.List<BoatCart> carts(AABB b) { return level.m_6443_(BoatCart.class, b, e -> true); }
    void hold(float yaw, float pitch) {
        player.m_7678_(0.5, 64, 0.5, yaw, pitch);
        player.setItemInHand(MAIN_HAND, new ItemStack(ModItems.BOAT_CART.get()).m_41714_(Component.literal("Nau")));
    }
    Object use(float yaw, float pitch) { hold(yaw, pitch); return player.useItem(MAIN_HAND).result(); }

    @Test void steerOnWaterThenBreak() {
        fill(-12, 62, -12, -1, 63, 12, Blocks.WATER.m_49966_());
        use(90, 45);
        var c = carts(all).get(0);
        player.interactOn(c, MAIN_HAND);
        for (int i = 0; i < 20; i++) { player.f_20902_ = player.f_20900_ = 1; tick(1); }
        assertTrue(c.isFloating() && c.m_20185_() < -3 && c.m_146908_() < -10 && c.m_20186_() > 63.5 && c.m_20186_() < 63.7);
        c.m_6469_(level.damageSources().m_269075_(player), 5);
        assertTrue(c.m_213877_());
        assertEquals("Nau", level.m_6443_(ItemEntity.class, all, e -> true).get(0).getItem().m_41786_().getString());
    }

    void onRail(int x, RailShape shape, float yaw, float cartYaw, double y) {
        var p = new BlockPos(x, 64, 0);
        level.m_7731_(p, Blocks.RAIL.m_49966_().m_61124_(RailBlock.SHAPE, shape), 3);
        hold(yaw, 0);
        player.useItemOn(p, Direction.UP, MAIN_HAND);
        var c = carts(new AABB(p)).get(0);
        assertEquals(cartYaw + " " + y + " Nau", c.m_146908_() + " " + c.m_20186_() + " " + c.m_7770_().getString());
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test void placeOnRail() {
        onRail(3, RailShape.NORTH_SOUTH, 135, 90, 64.0625);
        onRail(5, RailShape.ASCENDING_EAST, -45, -180, 64.5625);
    }

    @Test void airUseFailOrMiss() {
        fill(-3, 64, -1, -3, 66, 1, Blocks.STONE.m_49966_());
        assertEquals(FAIL, use(90, 0));
        assertEquals(PASS, use(0, -90));
        assertTrue(carts(all).isEmpty());
    }
}
