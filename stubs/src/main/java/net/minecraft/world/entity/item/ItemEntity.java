// Stand-in for net.minecraft.world.entity.item.ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.EMPTY;
    public int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188500_() * 0.2D - 0.1D);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        m_20334_(dx, dy, dz);
        this.stack = stack;
    }

    public ItemStack getItem() { return stack; }

    @Override
    public void m_8119_() {
        if (!stack.m_41619_() && stack.m_41720_().onEntityItemUpdate(stack, this)) return;
        if (stack.m_41619_()) { m_146870_(); return; }
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            m_20256_(m_20184_().m_82520_(0, -0.04D, 0));
            m_6478_(MoverType.SELF, m_20184_());
            Vec3 v = m_20184_();
            double f = m_20096_() ? 0.588D : 0.98D;
            m_20334_(v.f_82479_ * f, m_20096_() ? 0.0D : v.f_82480_ * 0.98D, v.f_82481_ * f);
        }
        if (++age >= 6000) m_146870_();
    }

    @Override protected void m_8097_() {}
    /**
     * Saving and loading do nothing here, while the real item entity stores its stack, age, health
     * and pickup delay.
     */
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override protected void m_7378_(CompoundTag tag) {}
}
