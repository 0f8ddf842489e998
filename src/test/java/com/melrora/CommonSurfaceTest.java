/*
 * Checks behaviour shared across the content. The giant salmon is eaten at full hunger and fills
 * an empty food bar. A written config file changes the rules, and an out-of-range value falls
 * back. Every listed message key and every registered item, block and entity type has translated
 * text.
 */
package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.ExplosiveVillager;
import com.melrora.init.ModEntities;
import com.melrora.init.ModItems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CommonSurfaceTest extends HostTest {

    @Test
    void theGiantSalmonIsEatenEvenWhenFull() {
        // Eating must succeed and use up the salmon even with the food bar as the player starts;
        // from 0 it must raise the food level to 20.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.GIANT_SALMON.get()));
        assertTrue(player.eat(InteractionHand.MAIN_HAND));
        assertTrue(player.m_21205_().m_41619_());
        player.getFoodData().setFoodLevel(0);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.GIANT_SALMON.get()));
        player.eat(InteractionHand.MAIN_HAND);
        assertEquals(20, player.getFoodData().getFoodLevel());
    }

    @Test
    void theConfigFileChangesTheRulesAndOutOfRangeValuesFallBack() throws Exception {
        Path file = Path.of("config", "melrora-common.toml");
        Files.createDirectories(file.getParent());
        // Chance 1.0 and radius 99; registering reads the file, and finally deletes it so it does
        // not persist beyond this run.
        Files.writeString(file, "conversionChance = 1.0\nexplosionRadius = 99\n");
        try {
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        } finally {
            Files.delete(file);
        }
        try {
            // Radius 99 is out of range, so it stays 3, while chance 1.0 turns the spawned
            // villager into an explosive villager within a tick.
            assertEquals(3, Config.EXPLOSION_RADIUS.get());
            spawn(EntityType.f_20492_, 4, 64, 4);
            tick(1);
            assertEquals(1, entitiesAround(ExplosiveVillager.class).size());
        } finally {
            // Registering again with no file restores the defaults, so the chance reads 0.15.
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        }
        assertEquals(0.15, Config.CONVERSION_CHANCE.get());
    }

    @Test
    void everyKeyAndRegisteredThingHasItsText() {
        // A translatable text with no translation renders as its own key, so each must render to
        // something else.
        for (String key : List.of("itemGroup.melrora", "item.melrora.giant_bed.tooltip", "item.melrora.giant_wool.tooltip",
                "message.melrora.bat_wings.chest_busy", "message.melrora.giant_bed.full", "message.melrora.giant_bed.no_space",
                "message.melrora.giant_sheep.no_space", "message.melrora.giant_wool.no_space"))
            assertNotEquals(key, Component.m_237115_(key).getString());
        for (var registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES)) {
            // The prefix follows the registry, then each id's path forms the key under melrora.
            String kind = registry == ForgeRegistries.ITEMS ? "item." : registry == ForgeRegistries.BLOCKS ? "block." : "entity.";
            registry.getKeys().forEach(id -> assertNotEquals(kind + "melrora." + id.getPath(),
                    Component.m_237115_(kind + "melrora." + id.getPath()).getString()));
        }
    }
}
