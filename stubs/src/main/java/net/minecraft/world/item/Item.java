// Stand-in for net.minecraft.world.item.Item.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final int maxStackSize, maxDamage;
    @Nullable private final FoodProperties food;
    @Nullable ResourceLocation registryName; // vanilla items (Items); the mod's come from ForgeRegistries.ITEMS

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        food = properties.food;
    }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        FoodProperties food;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
    }

    @Nullable public ResourceLocation getRegistryName() { ResourceLocation k = ForgeRegistries.ITEMS.getKey(this); return k != null ? k : registryName; }
    public Component getDescription() {
        ResourceLocation id = getRegistryName();
        return Component.m_237115_(id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath());
    }
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    @Override public Item asItem() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    @Nullable public FoodProperties getFoodProperties() { return food; }

    /**
     * Always passes with the held stack; the real method starts eating when the item has food
     * properties and the player can eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
    /**
     * Never glints here; the real item glints when the stack is enchanted.
     */
    public boolean m_5812_(ItemStack stack) { return false; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public float getDamage() { return 0; }

    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }
    @Nullable public EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return slotChanged; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_(), look = player.m_20252_(1.0F).m_82490_(5.0);
        return level.clip(new ClipContext(eye, eye.m_82520_(look.f_82479_, look.f_82480_, look.f_82481_), ClipContext.Block.OUTLINE, fluid, player));
    }
}
