// Stand-in for net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11733_ = of("entity.bat.hurt"), f_11785_ = of("entity.cat.ambient"),
            f_11787_ = of("entity.cat.death"), f_11791_ = of("entity.cat.hurt"), f_11792_ = of("entity.cat.purr"),
            f_11837_ = of("entity.creeper.primed"), f_11887_ = of("block.enchantment_table.use"),
            f_11917_ = of("entity.generic.splash"), f_11928_ = of("entity.firework_rocket.blast"),
            f_11934_ = of("entity.firework_rocket.twinkle"), f_11940_ = of("entity.fishing_bobber.splash"),
            f_11942_ = of("item.flintandsteel.use"), f_12018_ = of("entity.item.break"),
            f_12275_ = of("entity.player.levelup"), f_12277_ = of("entity.player.splash"),
            f_12327_ = of("entity.salmon.ambient"), f_12328_ = of("entity.salmon.death"), f_12329_ = of("entity.salmon.flop"),
            f_12330_ = of("entity.salmon.hurt"), f_12341_ = of("entity.sheep.ambient"), f_12344_ = of("entity.sheep.shear"),
            f_12503_ = of("entity.villager.ambient"), f_12505_ = of("entity.villager.death"),
            f_12506_ = of("entity.villager.hurt"), f_12615_ = of("entity.zombie_villager.ambient"),
            f_12645_ = of("entity.zombie_villager.death"), f_12646_ = of("entity.zombie_villager.hurt"),
            f_12647_ = of("entity.zombie_villager.step"), GENERIC_EXPLODE = of("entity.generic.explode"),
            WOOD_PLACE = of("block.wood.place"), WOOL_PLACE = of("block.wool.place");
    public static final Holder.Reference<SoundEvent> f_12170_ = holder("block.note_block.bit"),
            f_12209_ = holder("block.note_block.bass"), f_12210_ = holder("block.note_block.bell");

    private static SoundEvent of(String id) { return new SoundEvent(new ResourceLocation(id)); }
    /**
     * Builds a free-standing holder, whereas Minecraft's references live in the sound event
     * registry.
     */
    private static Holder.Reference<SoundEvent> holder(String id) {
        return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.createRegistryKey(new ResourceLocation("sound_event")), new ResourceLocation(id)), of(id));
    }
}
