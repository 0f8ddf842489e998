/*
 * Registers one creative-mode tab, "main", through a deferred register under the "melrora"
 * namespace. The tab's builder lambda runs only when the register resolves its entries, so the
 * ModItems lookups inside it happen then rather than when the class loads.
 */
package com.melrora.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Entries added to TABS are held until the register fires, and the second argument is the
     * namespace, so MAIN's id becomes melrora:main.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "melrora");

    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () ->
        CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.melrora"))
            .m_257737_(() -> new ItemStack(ModItems.GIANT_BED.get()))
            .m_257501_((parameters, output) -> {
                output.m_246326_(ModItems.EXPLOSIVE_LIGHTER.get());
                output.m_246326_(ModItems.BOAT_CART.get());
                output.m_246326_(ModItems.BAT_WINGS.get());
                output.m_246326_(ModItems.INVERSE_IRON_SWORD.get());
                output.m_246326_(ModItems.INVERSE_DIAMOND_SWORD.get());
                output.m_246326_(ModItems.GIANT_SALMON.get());
                output.m_246326_(ModItems.ENCHANTED_WHEAT.get());
                output.m_246326_(ModItems.GIANT_BED.get());
                // DyeColor.values() returns the constants in their declaration order, so the wool
                // entries follow that order.
                for (DyeColor color : DyeColor.values()) {
                    output.m_246326_(ModItems.GIANT_WOOL.get(color).get());
                }
                output.m_246326_(ModItems.EXPLOSIVE_VILLAGER_SPAWN_EGG.get());
                output.m_246326_(ModItems.AQUATIC_ENDERMAN_SPAWN_EGG.get());
                output.m_246326_(ModItems.CLOWN_CHICKEN_SPAWN_EGG.get());
                output.m_246326_(ModItems.FISHING_CAT_SPAWN_EGG.get());
                output.m_246326_(ModItems.BUFF_VILLAGER_SPAWN_EGG.get());
                output.m_246326_(ModItems.ZOMBIE_BUFF_VILLAGER_SPAWN_EGG.get());
                output.m_246326_(ModItems.WALKING_SALMON_SPAWN_EGG.get());
            })
            .m_257652_()
    );
}
