package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.FishingCat;
import com.melrora.init.*;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class FishingCatTest extends HostTest {
    @BeforeEach void pond() { fill(3, 63, -12, 12, 63, 12, Blocks.WATER.m_49966_()); }
    @AfterEach void end() { Config.GIANT_SALMON_CHANCE.set(0.1); }

    Cat cat(boolean b) { Cat c = spawn(EntityType.CAT, -3, 64, 0); c.setBaby(b); return c; }
    boolean hook(Entity e) { return spawn(EntityType.FISHING_BOBBER, 0, 65, 0).hit(new EntityHitResult(e)); }
    <T extends Entity> List<T> all(Class<T> c) { return level.m_6443_(c, player.m_20191_().m_82400_(99), e -> true); }
    Item caught() { for (int i = 0; i < 3000 && all(ItemEntity.class).isEmpty(); i++) tick(1); return all(ItemEntity.class).get(0).getItem().m_41720_(); }

    @Test // hooked tame cat keeps its look, fishes at the shore
    void aHookedCatFishes() {
        Config.GIANT_SALMON_CHANCE.set(0.0);
        Cat c = cat(false);
        var v = BuiltInRegistries.f_256754_.m_7745_(new ResourceLocation("calico"));
        c.setVariant(v);
        c.setTame(true);
        c.setCollarColor(DyeColor.BLUE);
        assertFalse(hook(c));
        var f = all(FishingCat.class).get(0);
        assertTrue(c.m_213877_() && f.isPersistenceRequired() && all(Projectile.class).isEmpty());
        assertTrue(List.of(Items.COD, Items.SALMON, Items.TROPICAL_FISH, Items.PUFFERFISH).contains(caught()) && f.isFishing() && f.m_20185_() > 1);
        var g = ModEntities.FISHING_CAT.get().m_20615_(level);
        g.m_20258_(f.m_20240_(new CompoundTag()));
        assertEquals(List.of(v, DyeColor.BLUE, false), List.of(g.getVariant(), g.getCollarColor(), g.m_6785_(1e9)));
    }

    @Test // kitten, other projectile ignored; untamed: no collar; covered water: no fishing
    void onlyHookedAdultCats() {
        Cat a = cat(false);
        assertTrue(hook(cat(true)) & new Projectile(EntityType.FISHING_BOBBER, level) {}.hit(new EntityHitResult(a)) & all(FishingCat.class).isEmpty());
        assertFalse(hook(a));
        var f = all(FishingCat.class).get(0);
        assertNull(f.getCollarColor());
        fill(3, 64, -12, 12, 64, 12, Blocks.STONE.m_49966_());
        for (int i = 0; i < 1500; i++, tick(1)) assertFalse(f.isFishing());
    }

    @Test // chance 1 gives a giant salmon
    void giantSalmon() {
        Config.GIANT_SALMON_CHANCE.set(1.0);
        spawn(ModEntities.FISHING_CAT.get(), -3, 64, 0);
        assertEquals(ModItems.GIANT_SALMON.get(), caught());
    }
}
