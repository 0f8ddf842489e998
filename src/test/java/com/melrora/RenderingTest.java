/*
 * Renders entities, the giant bed's block entity and the explosive lighter into a fresh
 * RecordingBufferSource, then checks the recorded vertices. It looks for any geometry, flash
 * overlays, swelling as the widest horizontal vertex distance, dye tints on a texture, paddle
 * heights, a water mask and the lowest drawn point. Each render replaces buffers, so the measuring
 * helpers read the most recent render.
 */
package com.melrora;

import static com.melrora.init.ModEntities.*;
import static net.minecraft.world.item.ItemDisplayContext.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.init.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.RecordingBufferSource;
import net.minecraft.client.renderer.RecordingBufferSource.Vertex;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RenderingTest extends HostTest {
    static final int NO_OVERLAY = OverlayTexture.f_118083_;
    /**
     * 62 / 128 = 0.484375 is the u coordinate that picks out paddle vertices by exact float
     * equality.
     */
    static final float PADDLE_U = 62 / 128f;
    RecordingBufferSource buffers;

    RecordingBufferSource newBuffers() { return buffers = new RecordingBufferSource(); }
    <T extends Entity> T spawnNearby(EntityType<T> type) { return spawn(type, 0.5, 64, 2.5); }

    List<Vertex> render(Entity entity) {
        client.renderEntity(entity, 0, new PoseStack(), newBuffers());
        return buffers.vertices;
    }

    List<Vertex> renderTexture(Entity entity, String texture) {
        // The "" + concatenation turns a null texture into "null" instead of throwing, so such
        // vertices are simply filtered out.
        return render(entity).stream().filter(v -> ("" + v.type().texture()).contains(texture)).toList();
    }

    float[] tint(Entity entity, String texture) {
        // The colour of the first vertex drawn with that texture. get(0) throws if nothing used
        // it.
        Vertex first = renderTexture(entity, texture).get(0);
        return new float[] {first.r(), first.g(), first.b()};
    }

    /**
     * Math.hypot(x, z) ignores height. getAsDouble throws if the last render recorded no vertices.
     */
    double widestRadius() { return buffers.vertices.stream().mapToDouble(v -> Math.hypot(v.x(), v.z())).max().getAsDouble(); }

    int renderLighterLitTicksAgo(int ticks, ItemDisplayContext context) {
        var lighter = new ItemStack(ModItems.EXPLOSIVE_LIGHTER.get());
        // FuseStart is set ticks before the current game time, so the lighter renders as lit that
        // long ago. The overlay of the first vertex shows whether it flashes.
        lighter.m_41784_().m_128356_("FuseStart", level.gameTime - ticks);
        client.renderItem(lighter, context, new PoseStack(), newBuffers());
        return buffers.vertices.get(0).overlay();
    }

    List<Float> paddleHeights(Entity cart, double speedX) {
        cart.m_20334_(speedX, 0, 0);
        // One tick runs between setting the speed and rendering, so the paddles are drawn from the
        // updated state.
        tick(1);
        return render(cart).stream().filter(v -> v.u() == PADDLE_U).map(Vertex::y).toList();
    }

    @Test // every mod entity and the giant bed (off screen) draw something
    void everythingDraws() {
        // Iterates every registered entity type, not only the mod's, and each must draw at least
        // one vertex.
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
            assertFalse(render(spawnNearby(type)).isEmpty(), type.toString());
        var bedPos = player.m_20183_();
        level.m_7731_(bedPos, ModBlocks.GIANT_BED.get().m_49966_(), 3);
        boolean inView = false;
        // inView is false, yet the giant bed's renderer must still report that it drew.
        assertTrue(client.renderBlockEntity(level.getBlockEntity(bedPos), 0, new PoseStack(), newBuffers(), inView));
    }

    @Test // explosive villager swells and flashes white on odd fuse steps
    void explosiveVillagerSwells() {
        var villager = spawnNearby(EXPLOSIVE_VILLAGER.get());
        render(villager);
        double restingRadius = widestRadius();
        villager.setSwellDir(1);
        tick(26);
        // After 26 ticks of swelling there is no flash, and two more ticks bring one. The final
        // width is about 1.357 times the resting width.
        assertEquals(NO_OVERLAY, render(villager).get(0).overlay());
        tick(2);
        assertNotEquals(NO_OVERLAY, render(villager).get(0).overlay());
        assertEquals(1.357, widestRadius() / restingRadius, 0.01);
    }

    @Test // cat collar tinted or absent; sheep fur tinted, cycling for jeb_, absent when shorn
    void collarAndFurTints() {
        var cat = spawnNearby(FISHING_CAT.get());
        assertTrue(renderTexture(cat, "collar").isEmpty(), "no collar");
        cat.setCollar(DyeColor.RED);
        assertArrayEquals(DyeColor.RED.m_41068_(), tint(cat, "collar"));
        var sheep = spawnNearby(GIANT_SHEEP.get());
        sheep.setColor(DyeColor.BLUE);
        assertArrayEquals(DyeColor.BLUE.m_41068_(), tint(sheep, "fur"));
        // The name jeb_ makes the fur tint change over 10 ticks instead of staying the dye colour.
        sheep.m_6593_(Component.literal("jeb_"));
        float[] jebTint = tint(sheep, "fur");
        tick(10);
        assertFalse(java.util.Arrays.equals(jebTint, tint(sheep, "fur")), "jeb_ cycles");
        sheep.m_29878_(true);
        assertTrue(renderTexture(sheep, "fur").isEmpty(), "shorn");
    }

    @Test // water mask only while floating; paddles row only while floating and moving
    void boatCartPaddles() {
        var cart = spawnNearby(BOAT_CART.get());
        var movingOnLand = paddleHeights(cart, 0.3);
        assertTrue(buffers.of("water_mask").isEmpty());
        fill(-3, 63, 5, 3, 63, 9, Blocks.WATER.m_49966_());
        // The cart is moved into the new water at z 5..9, where it floats and the water mask is
        // drawn.
        cart.m_6034_(0.5, 63.5, 7.5);
        // Floating but still, the paddles sit at the same heights as when moving on land. Only
        // floating and moving changes them.
        assertEquals(movingOnLand, paddleHeights(cart, 0), "floating still");
        assertFalse(buffers.of("water_mask").isEmpty());
        assertNotEquals(movingOnLand, paddleHeights(cart, 0.3), "floating and moving");
    }

    @Test // bat wings drawn only when worn
    void batWingsOnlyWhenWorn() {
        assertTrue(renderTexture(player, "bat_wings").isEmpty());
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.BAT_WINGS.get()));
        assertFalse(renderTexture(player, "bat_wings").isEmpty());
    }

    @Test // the wingless bat is drawn standing on its feet, not sunk into the ground
    void winglessBatStandsOnTheGround() {
        double lowest = render(spawnNearby(WINGLESS_BAT.get())).stream().mapToDouble(Vertex::y).min().getAsDouble();
        assertTrue(lowest >= 0, "lowest point " + lowest);
    }

    @Test // lit lighter flashes on odd fuse steps; swells only in a hand
    void litLighterFlashesAndSwellsInHand() {
        client.joinWorld(server, "A");
        // Lit 25 ticks ago shows no flash and 26 ticks ago shows one. The widest radius is 0.501
        // in the GUI and 0.644 in a third-person hand, so only the held lighter swells.
        assertEquals(NO_OVERLAY, renderLighterLitTicksAgo(25, GUI));
        assertNotEquals(NO_OVERLAY, renderLighterLitTicksAgo(26, GUI));
        assertEquals(0.501, widestRadius(), 1e-3);
        renderLighterLitTicksAgo(26, THIRD_PERSON_RIGHT_HAND);
        assertEquals(0.644, widestRadius(), 0.01);
    }
}
