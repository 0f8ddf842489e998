package com.melrora;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.melrora.block.GiantWoolBlock;
import com.melrora.entity.GiantSheep;
import com.melrora.init.ModItems;
import net.minecraft.core.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

class GiantSheepTest extends HostTest {
    Item w() { return ModItems.GIANT_WOOL.get(DyeColor.RED).get(); }
    ItemStack hold(Item i) { var s = new ItemStack(i, 2); player.setItemInHand(MAIN_HAND, s); return s; }
    ItemStack wheat() { return hold(ModItems.ENCHANTED_WHEAT.get()); }
    GiantSheep feed(boolean lamb) {
        var s = spawn(EntityType.SHEEP, 0.5, 64, -5.5);
        s.setColor(DyeColor.RED); s.setBaby(lamb); player.interactOn(s, MAIN_HAND);
        return level.m_6443_(GiantSheep.class, s.m_20191_(), g -> !s.m_6084_()).stream().findFirst().orElse(null);
    }
    boolean use(int y, int z, Direction d) { player.useItemOn(new BlockPos(0, y, z), d, MAIN_HAND); return level.m_8055_(new BlockPos(-2, 64, 1)).m_60734_() instanceof GiantWoolBlock; }
    String st() {
        int n = 0;
        for (BlockPos p : BlockPos.m_121976_(-9, 60, -9, 9, 75, 9)) if (level.m_8055_(p).m_60734_() instanceof GiantWoolBlock) n++;
        return n + " " + level.m_6443_(ItemEntity.class, player.m_20191_().m_82400_(30), e -> true).size() + " " + player.m_21205_().getCount();
    }

    @Test // wheat -> giant sheep -> shear -> cube -> break
    void fullJob() {
        var wh = wheat();
        var g = feed(false);
        assertEquals("RED 1 true", g.m_29874_() + " " + wh.getCount() + " " + g.isPersistenceRequired());
        var sh = hold(Items.f_42574_);
        player.interactOn(g, MAIN_HAND);
        hold(w());
        fill(0, 66, 7, 0, 66, 7, Blocks.STONE.m_49966_());
        assertEquals("true 216 1 1 true1", use(66, 7, Direction.NORTH) + " " + st() + " " + g.m_29875_() + sh.getDamageValue());
        player.breakBlock(new BlockPos(3, 69, 6));
        assertEquals("0 2 1", st());
    }

    @Test // no room for the cube or the sheep; a lamb
    void noSpace() {
        fill(0, 66, -5, 0, 66, 7, Blocks.STONE.m_49966_());
        hold(w());
        assertFalse(use(66, 7, Direction.NORTH));
        wheat();
        assertNull(feed(false));
        assertNull(feed(true));
        assertEquals("0 0 2 [message.melrora.giant_wool.no_space, message.melrora.giant_sheep.no_space]", st() + " " + player.actionBarMessages);
    }

    @Test // creative; replaceable click grows up; explosion drops once
    void creative() {
        player.setCreative(true);
        var wh = wheat();
        feed(false);
        hold(w());
        fill(0, 64, 3, 0, 64, 3, Blocks.WATER.m_49966_());
        assertEquals("true 216 0 2 2", use(64, 3, Direction.NORTH) + " " + st() + " " + wh.getCount());
        level.m_254849_(null, 0, 66, 3, 3, Level.ExplosionInteraction.BLOCK);
        use(64, 3, Direction.NORTH);
        player.breakBlock(new BlockPos(0, 64, 3));
        assertEquals("0 1 2", st());
    }
}
