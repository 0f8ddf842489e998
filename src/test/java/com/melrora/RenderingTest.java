package com.melrora;

import static com.melrora.init.ModEntities.*;
import static net.minecraft.world.item.ItemDisplayContext.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.init.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.client.renderer.RecordingBufferSource.Vertex;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RenderingTest extends HostTest {
    static final int NO = 10 << 16;
    Minecraft mc = Minecraft.m_91087_();
    RecordingBufferSource b;

    RecordingBufferSource nb() { return b = new RecordingBufferSource(); }
    List<Vertex> draw(Entity e) { mc.renderEntity(e, 0, new PoseStack(), nb()); return b.vertices; }
    List<Vertex> tex(Entity e, String t) { return draw(e).stream().filter(v -> ("" + v.type().texture()).contains(t)).toList(); }
    float g(Entity e, String t) { return tex(e, t).get(0).g(); }
    double r() { return b.vertices.stream().mapToDouble(v -> Math.hypot(v.x(), v.z())).max().getAsDouble(); }
    <T extends Entity> T add(EntityType<T> t) { return spawn(t, 0.5, 64, 2.5); }
    int lit(int age, ItemDisplayContext c) {
        var s = new ItemStack(ModItems.EXPLOSIVE_LIGHTER.get()); s.m_41784_().m_128356_("FuseStart", level.gameTime - age);
        mc.renderItem(s, c, new PoseStack(), nb()); return b.vertices.get(0).overlay();
    }

    @Test // every mod entity and the giant bed (off screen) draw
    void allDraw() {
        for (EntityType<?> t : ForgeRegistries.ENTITY_TYPES.getValues()) assertFalse(draw(add(t)).isEmpty(), t.toString());
        var p = player.m_20183_();
        level.m_7731_(p, ModBlocks.GIANT_BED.get().m_49966_(), 3);
        assertTrue(mc.renderBlockEntity(level.getBlockEntity(p), 0, new PoseStack(), nb(), false));
    }

    @Test // villager swells, white on odd fuse steps
    void swelling() {
        var v = add(EXPLOSIVE_VILLAGER.get());
        draw(v);
        double a = r();
        v.setSwellDir(1);
        tick(26); assertEquals(NO, draw(v).get(0).overlay());
        tick(2); assertNotEquals(NO, draw(v).get(0).overlay());
        assertEquals(1.357, r() / a, 0.01);
    }

    @Test // collar tint or none; fur tint, jeb_ cycling, none shorn
    void tints() {
        var c = add(FISHING_CAT.get());
        assertTrue(tex(c, "collar").isEmpty());
        c.setCollar(DyeColor.RED); assertEquals(DyeColor.RED.m_41068_()[1], g(c, "collar"));
        var s = add(GIANT_SHEEP.get());
        s.setColor(DyeColor.BLUE); assertEquals(DyeColor.BLUE.m_41068_()[1], g(s, "fur"));
        s.m_6593_(Component.literal("jeb_"));
        float j = g(s, "fur");
        tick(10); assertNotEquals(j, g(s, "fur"));
        s.m_29878_(true); assertTrue(tex(s, "fur").isEmpty());
    }

    @Test // mask when floating; paddles row if floating and moving
    void paddles() {
        var c = add(BOAT_CART.get());
        var land = paddles(c, 0.3);
        assertTrue(b.of("water_mask").isEmpty());
        fill(-3, 63, 5, 3, 63, 9, Blocks.WATER.m_49966_());
        c.m_6034_(0.5, 63.5, 7.5);
        assertEquals(land, paddles(c, 0));
        assertFalse(b.of("water_mask").isEmpty());
        assertNotEquals(land, paddles(c, 0.3));
    }

    List<Float> paddles(Entity c, double dx) {
        c.m_20334_(dx, 0, 0); tick(1);
        return draw(c).stream().filter(v -> v.u() == 62 / 128f).map(Vertex::y).toList();
    }

    @Test // wings only worn; lit lighter flashes, swells only in hand
    void wingsAndLighter() {
        assertTrue(tex(player, "bat_wings").isEmpty());
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.BAT_WINGS.get()));
        assertFalse(tex(player, "bat_wings").isEmpty());
        mc.joinWorld(server, "A");
        assertEquals(NO, lit(25, GUI));
        assertNotEquals(NO, lit(26, GUI)); assertEquals(0.501, r(), 1e-3);
        lit(26, THIRD_PERSON_RIGHT_HAND); assertEquals(0.644, r(), 0.01);
    }
}
