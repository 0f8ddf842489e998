/*
 * Queues the mod's items in the melrora item registry: spawn eggs tied to ModEntities types,
 * several custom item classes, a plain food item, two sword variants built from vanilla tiers, and
 * one wool item per DyeColor kept in an EnumMap. Each entry is a supplier that Forge calls during
 * the item registry event. The RegistryObject handles resolve to real items only after that event.
 */
package com.melrora.init;

import com.melrora.item.BatWingsItem;
import com.melrora.item.BoatCartItem;
import com.melrora.item.EnchantedWheatItem;
import com.melrora.item.ExplosiveLighterItem;
import com.melrora.item.GiantBedItem;
import com.melrora.item.GiantWoolItem;
import com.melrora.item.InverseSwordItem;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "melrora");

    /**
     * ForgeSpawnEggItem takes the RegistryObject as a supplier, so the entity type is resolved
     * later rather than when the egg is built. The two hex ints are the egg's base and spot
     * colors.
     */
    public static final RegistryObject<Item> EXPLOSIVE_VILLAGER_SPAWN_EGG =
        ITEMS.register("explosive_villager_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.EXPLOSIVE_VILLAGER, 0x563C33, 0xBD8B72, new Item.Properties()));

    public static final RegistryObject<Item> AQUATIC_ENDERMAN_SPAWN_EGG =
        ITEMS.register("aquatic_enderman_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.AQUATIC_ENDERMAN, 0x161616, 0x2D6FA6, new Item.Properties()));

    public static final RegistryObject<Item> CLOWN_CHICKEN_SPAWN_EGG =
        ITEMS.register("clown_chicken_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.CLOWN_CHICKEN, 0xFFFFFF, 0xE8232F, new Item.Properties()));

    public static final RegistryObject<Item> BUFF_VILLAGER_SPAWN_EGG =
        ITEMS.register("buff_villager_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.BUFF_VILLAGER, 0xC4866C, 0x463428, new Item.Properties()));

    /**
     * This entry passes 1 to m_41487_, as do GIANT_BED, BOAT_CART and GIANT_SALMON. The others
     * pass plain Item.Properties, except EXPLOSIVE_LIGHTER, which sets m_41503_(64).
     */
    public static final RegistryObject<Item> BAT_WINGS =
        ITEMS.register("bat_wings", () ->
            new BatWingsItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> GIANT_BED =
        ITEMS.register("giant_bed", () ->
            new GiantBedItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> BOAT_CART =
        ITEMS.register("boat_cart", () ->
            new BoatCartItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ZOMBIE_BUFF_VILLAGER_SPAWN_EGG =
        ITEMS.register("zombie_buff_villager_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.ZOMBIE_BUFF_VILLAGER, 0x799C65, 0x463428, new Item.Properties()));

    public static final RegistryObject<Item> WALKING_SALMON_SPAWN_EGG =
        ITEMS.register("walking_salmon_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.WALKING_SALMON, 0xA00F10, 0x0E8474, new Item.Properties()));

    public static final RegistryObject<Item> FISHING_CAT_SPAWN_EGG =
        ITEMS.register("fishing_cat_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntities.FISHING_CAT, 0x2B2B2B, 0x4C9BE0, new Item.Properties()));

    /**
     * This is a plain Item with no custom class. Its only setup beyond m_41487_(1) is the
     * FoodProperties built here from 20, 1.0f and two no-argument builder calls.
     */
    public static final RegistryObject<Item> GIANT_SALMON =
        ITEMS.register("giant_salmon", () ->
            new Item(new Item.Properties().m_41487_(1)
                .m_41489_(new FoodProperties.Builder()
                    .m_38760_(20)
                    .m_38758_(1.0f)
                    .m_38765_()
                    .m_38767_())));

    public static final RegistryObject<Item> ENCHANTED_WHEAT =
        ITEMS.register("enchanted_wheat", () ->
            new EnchantedWheatItem(new Item.Properties()));

    public static final RegistryObject<Item> EXPLOSIVE_LIGHTER =
        ITEMS.register("explosive_lighter", () ->
            new ExplosiveLighterItem(new Item.Properties().m_41503_(64)));

    /**
     * Both swords use InverseSwordItem and differ only in the vanilla tier they pass, IRON here
     * and DIAMOND below.
     */
    public static final RegistryObject<Item> INVERSE_IRON_SWORD =
        ITEMS.register("inverse_iron_sword", () ->
            new InverseSwordItem(Tiers.IRON, new Item.Properties()));

    public static final RegistryObject<Item> INVERSE_DIAMOND_SWORD =
        ITEMS.register("inverse_diamond_sword", () ->
            new InverseSwordItem(Tiers.DIAMOND, new Item.Properties()));

    /**
     * This map is filled by the static block below, which runs after every field above because
     * Java runs static initializers in textual order. A lookup returns the RegistryObject, whose
     * get() works only after item registration.
     */
    public static final Map<DyeColor, RegistryObject<Item>> GIANT_WOOL = new EnumMap<>(DyeColor.class);
    static {
        for (DyeColor color : DyeColor.values()) {
            // Each lambda captures its own loop color. The path is built the same way as in
            // ModBlocks, so each color's item and block share a registry path, in separate
            // registries.
            GIANT_WOOL.put(color, ITEMS.register("giant_wool_" + color.m_41065_(), () ->
                new GiantWoolItem(color, new Item.Properties())));
        }
    }
}
