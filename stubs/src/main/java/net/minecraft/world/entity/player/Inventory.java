// Stand-in for net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final Player player;
    public final List<ItemStack> items = slots(36), armor = slots(4), offhand = slots(1);
    private final List<List<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;

    public Inventory(Player player) { this.player = player; }
    private static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.EMPTY)); }

    /**
     * Only the 36 main slots are searched: matching stacks first, then empty ones. The real method
     * first tries the selected slot and the offhand when they match.
     */
    public boolean m_36054_(ItemStack stack) {
        int before = stack.getCount();
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
                ItemStack s = items.get(i);
                int room = s.m_41619_() ? pass * stack.getMaxStackSize()
                        : ItemStack.isSameItemSameTags(s, stack) ? s.getMaxStackSize() - s.getCount() : 0;
                int moved = Math.min(stack.getCount(), room);
                if (moved <= 0) continue;
                if (s.m_41619_()) items.set(i, stack.copyWithCount(moved)); else s.grow(moved);
                stack.m_41774_(moved);
            }
        return stack.getCount() < before;
    }

    public void tick() {
        for (List<ItemStack> c : compartments)
            for (int i = 0; i < c.size(); i++) {
                ItemStack s = c.get(i);
                if (!s.m_41619_()) s.m_41720_().m_6883_(s, player.m_9236_(), player, i, c == items && i == selected);
                if (c.get(i).m_41619_()) c.set(i, ItemStack.EMPTY);
            }
    }
}
