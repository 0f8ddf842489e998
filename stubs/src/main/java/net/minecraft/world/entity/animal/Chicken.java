// Stand-in for net.minecraft.world.entity.animal.Chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    public int f_28231_ = f_19796_.m_188503_(6000) + 6000;

    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_28263_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0D).m_22268_(Attributes.f_22279_, 0.25D); }
    /**
     * Only wandering goals here; the game's chicken also panics, breeds and is tempted.
     */
    @Override protected void m_8099_() { addWanderGoals(1.0D); }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!m_9236_().f_46443_ && m_6084_() && !m_6162_() && --f_28231_ <= 0) {
            m_19983_(new ItemStack(Items.EGG));
            f_28231_ = f_19796_.m_188503_(6000) + 6000;
        }
    }
}
