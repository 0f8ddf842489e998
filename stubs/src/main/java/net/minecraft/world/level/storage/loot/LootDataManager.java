// Stand-in for net.minecraft.world.level.storage.loot.LootDataManager.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = Map.of(BuiltInLootTables.f_78720_, new LootTable(List.of(
            new LootTable.Entry(60, Items.COD), new LootTable.Entry(25, Items.SALMON), new LootTable.Entry(2, Items.TROPICAL_FISH), new LootTable.Entry(13, Items.PUFFERFISH))));

    /**
     * Only one table is filled here, and any other id yields an empty table.
     */
    public LootTable m_278676_(ResourceLocation id) { return tables.getOrDefault(id, new LootTable(List.of())); }
}
