/*
 * Plain item whose glint check returns true for every stack, so it always renders with the
 * enchantment shimmer.
 */
package com.melrora.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Wheat that always shows the enchantment glint.
 */
public class EnchantedWheatItem extends Item {

    public EnchantedWheatItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
