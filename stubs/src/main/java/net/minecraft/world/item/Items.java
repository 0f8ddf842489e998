// Stand-in for net.minecraft.world.item.Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    /**
     * Each item but flint and steel is a plain Item, without the use behaviour of Minecraft's egg,
     * snowball, bucket and others.
     */
    public static final Item AIR = reg("air", 64), f_42398_ = reg("stick", 64), f_42415_ = reg("diamond", 64),
            f_42452_ = reg("snowball", 16), f_42500_ = reg("bone", 64), f_42502_ = reg("cake", 1),
            f_42689_ = reg("firework_star", 64), f_42701_ = reg("music_disc_cat", 1),
            f_42409_ = reg("flint_and_steel", new FlintAndSteelItem(new Item.Properties().m_41503_(64))),
            f_42523_ = tool("fishing_rod", 64), f_42574_ = tool("shears", 238),
            f_42572_ = food("cookie", 2), f_42675_ = food("poisonous_potato", 2), f_42677_ = food("golden_carrot", 6),
            f_42687_ = food("pumpkin_pie", 8), EGG = reg("egg", 16), MINECART = reg("minecart", 1), WATER_BUCKET = reg("water_bucket", 1),
            COD = food("cod", 2), SALMON = food("salmon", 2), TROPICAL_FISH = food("tropical_fish", 1), PUFFERFISH = food("pufferfish", 1);

    private static Item reg(String id, int stackSize) { return reg(id, new Item(new Item.Properties().m_41487_(stackSize))); }
    private static Item tool(String id, int uses) { return reg(id, new Item(new Item.Properties().m_41503_(uses))); }
    private static Item food(String id, int nutrition) {
        return reg(id, new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38767_())));
    }
    private static Item reg(String id, Item item) { item.registryName = new ResourceLocation("minecraft", id); return item; }
}
