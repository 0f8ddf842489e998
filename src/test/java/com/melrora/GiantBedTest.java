package com.melrora;

import static org.junit.jupiter.api.Assertions.*;
import static com.melrora.block.GiantBedBlock.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.melrora.init.ModItems;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class GiantBedTest extends HostTest {
    int place(ServerPlayer p) { var s = new ItemStack(ModItems.GIANT_BED.get()); p.setItemInHand(MAIN_HAND, s); click(p, 0, 63, 2); return s.getCount(); }
    void click(ServerPlayer p, int x, int y, int z) { p.m_6034_(0.5, 64, 10.5); p.useItemOn(new BlockPos(x, y, z), Direction.UP, MAIN_HAND); }
    boolean used(int x) { return level.m_8055_(new BlockPos(x, 66, 9)).m_61143_(f_49441_); }
    String st(Level l) {
        int n = 0;
        for (BlockPos p : BlockPos.m_121976_(-9, 60, 0, 9, 70, 12)) if (l.m_8055_(p).m_61138_(ROW)) n++;
        return n + " " + l.m_6443_(ItemEntity.class, player.m_20191_().m_82400_(30), e -> true).size() + " " + player.actionBarMessages;
    }

    @Test // place, two sleep in two slots, break -> one item
    void fullJob() {
        assertEquals(0, place(player));
        var s = level.m_8055_(new BlockPos(-2, 66, 9));
        assertEquals("96 0 [] 732SOUTH", st(level) + " " + s.m_61143_(ROW) + s.m_61143_(COL) + s.m_61143_(LAYER) + s.m_61143_(f_54117_));
        level.dayTime = 14000;
        var alex = new ServerPlayer(level, "Alex");
        click(player, 0, 66, 9);
        click(alex, 0, 66, 9);
        assertTrue(player.isSleepingInBed() && alex.isSleepingInBed() && used(1) && !used(-1));
        player.breakBlock(new BlockPos(-2, 64, 2));
        assertEquals("0 1 []", st(level));
    }

    @Test // no room; a full bed
    void rules() {
        var sheep = spawn(EntityType.SHEEP, 0.5, 64, 5.5);
        assertEquals(1, place(player));
        sheep.m_146870_();
        place(player);
        level.dayTime = 14000;
        for (int i = 0; i < 4; i++) click(new ServerPlayer(level, "P" + i), 0, 66, 9);
        click(player, 0, 66, 9);
        assertEquals("96 0 [message.melrora.giant_bed.no_space, message.melrora.giant_bed.full]", st(level));
    }

    @Test // nether: bed removed, explodes at its centre
    void nether() {
        var n = server.m_129880_(Level.f_46429_);
        var p = new ServerPlayer(n, "N");
        place(p);
        click(p, 1, 63, 2);
        assertEquals("0 0 [] x=0.0, y=65.5, z=6.0, radius=16.0, fire=true, interaction=BLOCK]", st(n) + " " + n.explosions.get(0).toString().split("null, ")[1]);
    }
}
