/*
 * Mod entry point, built once by the mod loader: it attaches each of the mod's deferred registers
 * to the mod event bus, registers the common config spec, then sets up networking.
 */
package com.melrora;

import com.melrora.init.ModBlockEntities;
import com.melrora.init.ModBlocks;
import com.melrora.init.ModCreativeTabs;
import com.melrora.init.ModEntities;
import com.melrora.init.ModItems;
import com.melrora.network.ModNetwork;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("melrora")
public class Melrora {
    public Melrora() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registers must be attached here, during construction and before the registry events
        // fire, or their entries are never added.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ModNetwork.register();
    }
}
