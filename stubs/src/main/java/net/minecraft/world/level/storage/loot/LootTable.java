// Stand-in for net.minecraft.world.level.storage.loot.LootTable.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import net.minecraft.world.item.*;

public record LootTable(List<Entry> entries) {
    public record Entry(int weight, Item item) {}

    public ObjectArrayList<ItemStack> m_287195_(LootParams params) {
        ObjectArrayList<ItemStack> out = new ObjectArrayList<>();
        // This draws exactly one weighted item, where real tables run pools, conditions and
        // functions.
        int roll = params.getLevel().m_213780_().m_188503_(Math.max(1, entries.stream().mapToInt(Entry::weight).sum()));
        for (Entry e : entries) if ((roll -= e.weight()) < 0) { out.add(new ItemStack(e.item())); break; }
        return out;
    }
}
