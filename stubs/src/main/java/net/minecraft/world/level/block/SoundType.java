// Stand-in for net.minecraft.world.level.block.SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

/**
 * Only a place sound; Minecraft's holds others.
 */
public record SoundType(SoundEvent m_56777_) {
    public static final SoundType f_56736_ = new SoundType(SoundEvents.WOOD_PLACE), f_56745_ = new SoundType(SoundEvents.WOOL_PLACE);
}
