// Stand-in for net.minecraft.client.renderer.Sheets.
package net.minecraft.client.renderer;

import java.util.Arrays;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

public class Sheets {
    /**
     * Unlike the game, no atlas is named.
     */
    public static final Material[] f_110744_ = Arrays.stream(DyeColor.values()).map(c -> new Material(new ResourceLocation("entity/bed/" + c.m_41065_()))).toArray(Material[]::new);
}
