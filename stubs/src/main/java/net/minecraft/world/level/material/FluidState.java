// Stand-in for net.minecraft.world.level.material.FluidState.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.*;
import net.minecraft.world.level.BlockGetter;

public record FluidState(int amount, boolean source) {
    public static final FluidState EMPTY = new FluidState(0, false);

    public boolean m_76178_() { return amount == 0; }
    public boolean m_76170_() { return source; }
    public boolean m_205070_(TagKey<Fluid> tag) { return amount > 0 && tag.equals(FluidTags.f_13131_); }
    /**
     * Any fluid above gives 1; Minecraft requires the same fluid.
     */
    public float m_76155_(BlockGetter level, BlockPos pos) { return amount == 0 ? 0 : level.m_6425_(pos.m_7494_()).m_76178_() ? amount / 9F : 1; }
}
