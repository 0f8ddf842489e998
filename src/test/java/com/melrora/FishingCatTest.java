/*
 * Tests that a cancelled fishing-hook hit on an adult cat replaces the cat with a persistent
 * FishingCat, which walks to open water east of it and catches a fish. The catch depends on
 * Config.GIANT_SALMON_CHANCE. Each test starts with a pond from the @BeforeEach: the cat spawns at
 * x -3 and the water begins at x 3, so the stone up to x 2 is the shore. A kitten, a chicken or a
 * different projectile is not converted, and a covered pond gives no place to fish.
 */
package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.FishingCat;
import com.melrora.init.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.*;

class FishingCatTest extends HostTest {
    @BeforeEach void pondEastOfTheCat() { fill(3, 63, -12, 12, 63, 12, Blocks.WATER.m_49966_()); }

    Cat spawnCat(boolean kitten) { Cat cat = spawn(EntityType.CAT, -3, 64, 0); cat.setBaby(kitten); return cat; }

    /**
     * The bobber spawns at (0, 65, 0). A false return from hit is read as the hook's impact being
     * cancelled, which is the case that converts the cat.
     */
    boolean hookImpactCancelled(Entity target) { return !spawn(EntityType.FISHING_BOBBER, 0, 65, 0).hit(new EntityHitResult(target)); }

    /** Ticks until the first catch, which comes 20-39 game ticks after the bite's splash (the goal ticks every tick). */
    Item tickUntilCatch() {
        // Clearing the recorded events first stops a splash from an earlier catch being taken as
        // this catch's bite.
        level.events.clear();
        // bite stays -1 until the first bite sound. When the loop ends, i is one past the tick on
        // which the first item entity appeared.
        int bite = -1, i = 0;
        // The loop stops at the first ItemEntity or after 3000 ticks. If no bite was heard, the
        // assertion fails; if no item appeared, get(0) throws.
        for (; i < 3000 && entitiesAround(ItemEntity.class).isEmpty(); i++) {
            tick(1);
            if (bite < 0 && level.events.stream().anyMatch(e -> e.what() == SoundEvents.f_11940_)) bite = i;
        }
        // i - 1 - bite is the time from bite to catch. For example, a bite at tick 100 and an item
        // at tick 125 (i = 126) gives 25, which is under 40.
        assertTrue(bite >= 0 && i - 1 - bite < 40, "nibble of " + (i - 1 - bite) + " ticks");
        return entitiesAround(ItemEntity.class).get(0).getItem().m_41720_();
    }

    @Test // a hooked tame cat becomes a fishing cat: keeps its look (also on reload), walks to the shore, fishes
    void hookedCatBecomesFishingCat() {
        // A chance of zero limits the catch to the four vanilla fish listed below.
        Config.GIANT_SALMON_CHANCE.set(0.0);
        Cat tameCat = spawnCat(false);
        var calico = BuiltInRegistries.f_256754_.m_7745_(new ResourceLocation("calico"));
        tameCat.setVariant(calico);
        tameCat.setTame(true);
        tameCat.setCollarColor(DyeColor.BLUE);
        assertTrue(hookImpactCancelled(tameCat));
        var fishingCat = entitiesAround(FishingCat.class).get(0);
        assertTrue(tameCat.m_213877_());
        assertTrue(fishingCat.isPersistenceRequired());
        assertTrue(entitiesAround(Projectile.class).isEmpty());

        assertTrue(List.of(Items.COD, Items.SALMON, Items.TROPICAL_FISH, Items.PUFFERFISH).contains(tickUntilCatch()));
        assertTrue(fishingCat.isFishing());
        // The cat started at x -3, so a position past x 1 shows it moved toward the water at x 3.
        assertTrue(fishingCat.m_20185_() > 1, "walked east to the shore");
        fishingCat.m_6469_(fishingCat.m_269291_().onFire(), 1);
        tick(2);
        assertFalse(fishingCat.isFishing(), "hurt stops fishing at the next goal update");

        // The copy is saved to a CompoundTag and loaded into a fresh FishingCat, so the variant
        // and collar must be part of the saved data.
        var reloaded = ModEntities.FISHING_CAT.get().m_20615_(level);
        reloaded.m_20258_(fishingCat.m_20240_(new CompoundTag()));
        assertEquals(calico, reloaded.getVariant());
        assertEquals(DyeColor.BLUE, reloaded.getCollarColor());
    }

    @Test // kitten, chicken and other projectile ignored; untamed cat: no collar; covered water: no shore
    void onlyHookedAdultCatsTurnAndFishOnlyAtOpenWater() {
        Cat adultCat = spawnCat(false);
        assertFalse(hookImpactCancelled(spawnCat(true)));
        assertFalse(hookImpactCancelled(spawn(EntityType.CHICKEN, -3, 64, 3)));
        // This is an anonymous Projectile of the bobber type but not the bobber class itself. Its
        // hit is expected to go through and not convert the cat.
        Projectile otherProjectile = new Projectile(EntityType.FISHING_BOBBER, level) {};
        assertTrue(otherProjectile.hit(new EntityHitResult(adultCat)));
        assertTrue(entitiesAround(FishingCat.class).isEmpty());

        assertTrue(hookImpactCancelled(adultCat));
        var fishingCat = entitiesAround(FishingCat.class).get(0);
        assertNull(fishingCat.getCollarColor());
        // A stone layer at y 64 covers the whole pond, so no open water remains within reach for
        // 1500 ticks.
        fill(3, 64, -12, 12, 64, 12, Blocks.STONE.m_49966_());
        for (int i = 0; i < 1500; i++, tick(1)) assertFalse(fishingCat.isFishing());
    }

    @Test // the shallow flowing water at the edge of a spreading pond is fished too
    void fishesAtShallowFlowingWater() {
        // A LEVEL value of 5 gives flowing water instead of source blocks across the pond.
        fill(3, 63, -12, 12, 63, 12, Blocks.WATER.m_49966_().m_61124_(LiquidBlock.LEVEL, 5));
        spawn(ModEntities.FISHING_CAT.get(), -3, 64, 0);
        assertNotNull(tickUntilCatch());
    }

    @Test // with chance 1 the catch is a giant salmon
    void giantSalmonAtChanceOne() {
        Config.GIANT_SALMON_CHANCE.set(1.0);
        spawn(ModEntities.FISHING_CAT.get(), -3, 64, 0);
        assertEquals(ModItems.GIANT_SALMON.get(), tickUntilCatch());
    }
}
