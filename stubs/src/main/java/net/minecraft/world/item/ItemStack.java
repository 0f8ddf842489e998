// Stand-in for net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count, damage;
    /**
     * Damage and the custom name sit in their own fields and never enter this tag, unlike
     * Minecraft, which keeps both inside the stack's tag.
     */
    @Nullable private CompoundTag tag;
    @Nullable private Component customName;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? Items.AIR : item.asItem(); this.count = count; }

    public Item m_41720_() { return item; }
    public boolean m_150930_(Item other) { return item == other; }
    public boolean m_41619_() { return item == Items.AIR || count <= 0; }

    public int getCount() { return m_41619_() ? 0 : count; }
    public void grow(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }
    public int getMaxStackSize() { return item.getMaxStackSize(); }
    public int getDamageValue() { return damage; }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.getMaxDamage() == 0 || entity.m_9236_().f_46443_ || entity instanceof Player p && p.m_150110_().f_35937_) return;
        if ((damage += amount) >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public boolean m_41782_() { return tag != null; }
    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public void m_41749_(String key) { if (tag != null) tag.m_128473_(key); }

    public Component m_41786_() { return customName != null ? customName : item.getDescription(); }
    public ItemStack m_41714_(@Nullable Component name) { customName = name; return this; }
    public boolean m_41788_() { return customName != null; }
    public boolean m_41790_() { return item.m_5812_(this); }

    /**
     * An empty stack still yields a new copy here, while Minecraft returns EMPTY.
     */
    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        copy.customName = customName;
        return copy;
    }
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.item == b.item && a.damage == b.damage && Objects.equals(a.tag, b.tag)
                && a.m_41786_().getString().equals(b.m_41786_().getString());
    }

    @Override public String toString() { return getCount() + " " + item; }
}
