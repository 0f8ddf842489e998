/*
 * Queues one block entity type in the melrora namespace, tied to the giant bed block; the type is
 * built only when Forge runs the supplier during its registry event.
 */
package com.melrora.init;

import com.melrora.block.entity.GiantBedBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "melrora");

    /**
     * The supplier calls ModBlocks.GIANT_BED.get(), so it works only once blocks are registered,
     * which Forge does before block entity types.
     */
    public static final RegistryObject<BlockEntityType<GiantBedBlockEntity>> GIANT_BED =
        BLOCK_ENTITIES.register("giant_bed", () ->
            BlockEntityType.Builder.m_155273_(GiantBedBlockEntity::new, new Block[]{ModBlocks.GIANT_BED.get()}).m_58966_(null));
}
