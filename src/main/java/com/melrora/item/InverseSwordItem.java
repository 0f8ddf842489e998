package com.melrora.item;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * A sword of the given tier whose hits are turned back on the one who swings it
 * (see {@link com.melrora.events.InverseSwordEvents}).
 */
public class InverseSwordItem extends SwordItem {

    public InverseSwordItem(Tier tier, Properties properties) {
        super(tier, 3, -2.4F, properties);
    }
}
