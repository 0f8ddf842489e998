/*
 * Checks that loading the mod registers every part of it. It collects each RegistryObject from the
 * public static fields of the five init classes, including map values, and checks the count and
 * that each one resolves. It then checks the main creative tab's exact item order, default
 * attributes for entity types, and spawn placements for the three naturally spawning mobs. Finally
 * it checks entity and block entity renderers and six model layers.
 */
package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.client.BoatCartRenderer;
import com.melrora.client.GiantSheepRenderer;
import com.melrora.client.LivingWaterBlockRenderer;
import com.melrora.client.VillagerHeadLayer;
import com.melrora.init.*;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest extends HostTest {

    @Test
    void theHostLoadsEveryPartOfTheMod() throws Exception {
        List<RegistryObject<?>> objects = new ArrayList<>();
        List<EntityType<?>> entityTypes = new ArrayList<>();
        for (Class<?> c : List.of(ModBlocks.class, ModItems.class, ModEntities.class, ModBlockEntities.class, ModCreativeTabs.class)) {
            // getFields returns public fields only. f.get(null) needs them to be static, which the
            // init classes' fields are expected to be.
            for (Field f : c.getFields()) {
                Object value = f.get(null);
                if (value instanceof RegistryObject<?> o) objects.add(o);
                // Each value of a map field counts as one registry object, for example one giant
                // wool per colour.
                if (value instanceof Map<?, ?> map) map.values().forEach(o -> objects.add((RegistryObject<?>) o));
                // Entity types come only from ModEntities fields that are a RegistryObject
                // themselves, not from map values.
                if (c == ModEntities.class && value instanceof RegistryObject<?> o) entityTypes.add((EntityType<?>) o.get());
            }
        }
        // The terms follow the loop's class order. The 31 items match the 31 tab entries below,
        // and the 11 entity types are the 10 with attributes plus the boat cart.
        assertEquals(17 + 31 + 11 + 1 + 1, objects.size());
        objects.forEach(o -> assertNotNull(o.get()));

        List<Item> expected = new ArrayList<>(List.of(ModItems.EXPLOSIVE_LIGHTER.get(), ModItems.BOAT_CART.get(),
                ModItems.BAT_WINGS.get(), ModItems.INVERSE_IRON_SWORD.get(), ModItems.INVERSE_DIAMOND_SWORD.get(),
                ModItems.GIANT_SALMON.get(), ModItems.ENCHANTED_WHEAT.get(), ModItems.GIANT_BED.get()));
        // DyeColor has 16 values, so 8 single items, 16 wools and 7 spawn eggs make the 31
        // entries, in this order.
        for (DyeColor color : DyeColor.values()) expected.add(ModItems.GIANT_WOOL.get(color).get());
        for (RegistryObject<Item> egg : List.of(ModItems.EXPLOSIVE_VILLAGER_SPAWN_EGG, ModItems.AQUATIC_ENDERMAN_SPAWN_EGG,
                ModItems.CLOWN_CHICKEN_SPAWN_EGG, ModItems.FISHING_CAT_SPAWN_EGG, ModItems.BUFF_VILLAGER_SPAWN_EGG,
                ModItems.ZOMBIE_BUFF_VILLAGER_SPAWN_EGG, ModItems.WALKING_SALMON_SPAWN_EGG)) expected.add(egg.get());
        CreativeModeTab tab = ModCreativeTabs.MAIN.get();
        assertEquals(expected, tab.buildContents(null).stream().map(ItemStack::m_41720_).toList());
        assertEquals(31, expected.size());

        entityTypes.remove(ModEntities.BOAT_CART.get());
        assertEquals(10, entityTypes.size());
        entityTypes.forEach(type -> assertNotNull(DefaultAttributes.get(type), type.toString()));

        for (RegistryObject<?> type : List.of(ModEntities.WALKING_SALMON, ModEntities.AQUATIC_ENDERMAN, ModEntities.CLOWN_CHICKEN))
            assertTrue(SpawnPlacements.all().containsKey(type.get()));
        entityTypes.add(ModEntities.BOAT_CART.get());
        entityTypes.forEach(type -> assertTrue(EntityRenderers.PROVIDERS.containsKey(type)));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(ModBlockEntities.GIANT_BED.get()));
        assertTrue(LayerDefinitions.registered().keySet().containsAll(List.of(LivingWaterBlockRenderer.LAYER, VillagerHeadLayer.LAYER,
                BoatCartRenderer.BOAT_LAYER, BoatCartRenderer.CART_LAYER, GiantSheepRenderer.LAYER, GiantSheepRenderer.FUR_LAYER)));
    }
}
