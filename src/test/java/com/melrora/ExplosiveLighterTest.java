package com.melrora;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.init.ModItems;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import org.junit.jupiter.api.*;

class ExplosiveLighterTest extends HostTest {
    ItemStack l;
    BlockPos tnt = new BlockPos(3, 64, 0);

    @BeforeEach void up() { hold(); level.m_7731_(tnt, Blocks.f_50077_.m_49966_(), 3); }
    @AfterEach void rs() { Config.LIGHTER_EXPLOSION_RADIUS.set(4); }
    void hold() { player.setItemInHand(MAIN_HAND, l = new ItemStack(ModItems.EXPLOSIVE_LIGHTER.get())); }
    long use(BlockPos p) { player.useItemOn(p, Direction.UP, MAIN_HAND); return l.m_41784_().m_128454_("FuseStart"); }

    @Test void explodesInInventory() {
        Config.LIGHTER_EXPLOSION_RADIUS.set(3);
        assertEquals(List.of(level.gameTime, Blocks.f_50077_), List.of(use(tnt), level.m_8055_(tnt).m_60734_()));
        assertEquals(List.of(SoundEvents.f_11837_, GameEvent.f_157776_), level.events.stream().map(Level.Record::what).toList());
        tick(30);
        var e = level.explosions.get(0);
        assertEquals(List.of(true, 3f, 0.5, player.m_20227_(0.5), 0.5, Level.ExplosionInteraction.TNT),
                List.of(player.m_21205_().m_41619_(), e.radius(), e.x(), e.y(), e.z(), e.interaction()));
    }

    @Test void groundRelightAndStone() {
        long t = use(tnt);
        tick(5);
        assertEquals(t, use(tnt));
        var i = player.m_36176_(player.m_150109_().items.set(0, ItemStack.EMPTY), false);
        tick(24);
        assertTrue(level.explosions.isEmpty() && !i.m_213877_());
        tick(1);
        var e = level.explosions.get(0);
        assertEquals(List.of(true, 4f, i.m_20185_(), i.m_20227_(0.5)), List.of(i.m_213877_(), e.radius(), e.x(), e.y()));
        hold();
        assertEquals(0, use(new BlockPos(-5, 63, 2)));
        assertTrue(level.m_8055_(new BlockPos(-5, 64, 2)).m_60713_(Blocks.FIRE) && l.getDamageValue() == 1);
    }
}
