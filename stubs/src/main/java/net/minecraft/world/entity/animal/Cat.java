// Stand-in for net.minecraft.world.entity.animal.Cat.
package net.minecraft.world.entity.animal;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
    private CatVariant variant = BuiltInRegistries.f_256754_.m_123013_(CatVariant.f_218141_);
    private DyeColor collarColor = DyeColor.RED;

    public Cat(EntityType<? extends Cat> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0D).m_22268_(Attributes.f_22279_, 0.3D).m_22268_(Attributes.f_22281_, 3.0D); }

    /**
     * Only wandering goals are added; the game's cat also sits, follows its owner, is tempted and
     * breeds.
     */
    @Override protected void m_8099_() { addWanderGoals(0.8D); }
    public CatVariant m_28554_() { return variant; }
    public void setVariant(CatVariant variant) { this.variant = variant; }
    public DyeColor m_28166_() { return collarColor; }
    public void setCollarColor(DyeColor color) { this.collarColor = color; }
}
