/*
 * Queues one wool block per DyeColor, plus a giant bed block, in the melrora block registry, and
 * keeps each color's handle in an EnumMap for lookup by color.
 */
package com.melrora.init;

import com.melrora.block.GiantBedBlock;
import com.melrora.block.GiantWoolBlock;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "melrora");

    public static final Map<DyeColor, RegistryObject<GiantWoolBlock>> GIANT_WOOL = new EnumMap<>(DyeColor.class);
    static {
        // Runs once when the class is initialized, iterating colors in ordinal order. Each lambda
        // captures its own iteration's color, so every supplier builds the block for that color.
        for (DyeColor color : DyeColor.values()) {
            GIANT_WOOL.put(color, BLOCKS.register("giant_wool_" + color.m_41065_(),
                () -> new GiantWoolBlock(color)));
        }
    }

    public static final RegistryObject<GiantBedBlock> GIANT_BED =
        BLOCKS.register("giant_bed", GiantBedBlock::new);
}
