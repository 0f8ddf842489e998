// Stand-in for net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import com.mojang.datafixers.util.Either;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.util.Unit;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    public final List<Component> actionBarMessages = new ArrayList<>();
    @Nullable private BlockPos sleepingPos;
    private boolean gliding;
    private int glideTicks;

    protected Player(EntityType<? extends Player> type, Level level, String name) { super(type, level); this.name = name; }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22268_(ForgeMod.ENTITY_REACH.get(), 3.0D);
    }

    @Override public Component m_7755_() { return Component.literal(name); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    public boolean m_7500_() { return abilities.f_35937_; }
    @Override public boolean canBeSeenAsEnemy() { return super.canBeSeenAsEnemy() && !m_7500_(); }
    /**
     * Chat and action-bar messages alike are only added to actionBarMessages, while the real
     * player sends them to its client.
     */
    public void m_5661_(Component message, boolean actionBar) { actionBarMessages.add(message); }
    public void m_36246_(Stat<?> stat) {}
    public void m_36334_() {}
    /**
     * Only spectators are refused here; the real check also refuses players whose abilities forbid
     * building, such as in adventure mode.
     */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return !m_5833_(); }
    public boolean isSleepingInBed() { return sleepingPos != null; }
    public boolean isGliding() { return gliding; }

    private List<ItemStack> slots(EquipmentSlot s) {
        return s == EquipmentSlot.MAINHAND ? inventory.items : s == EquipmentSlot.OFFHAND ? inventory.offhand : inventory.armor;
    }

    private int index(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.selected : Math.max(0, s.ordinal() - 2); }
    @Override public ItemStack m_6844_(EquipmentSlot slot) { return slots(slot).get(index(slot)); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { slots(slot).set(index(slot), stack); }

    /**
     * includeThrowerName is ignored and the drop has no pickup delay or random spread; the real
     * drop delays pickup, adds spread and can record the thrower.
     */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        Vec3 eye = m_146892_(), look = m_20154_().m_82490_(0.3D);
        ItemEntity item = new ItemEntity(m_9236_(), eye.f_82479_, eye.f_82480_ - 0.3D, eye.f_82481_, stack, look.f_82479_, look.f_82480_ + 0.1D, look.f_82481_);
        m_9236_().m_7967_(item);
        return item;
    }

    /**
     * Damage is the attack attribute plus the held item's getDamage; real attacks also apply
     * enchantments, critical hits, the attack cooldown, knockback and sweeping.
     */
    public void m_5706_(Entity target) {
        ItemStack held = m_21205_();
        float damage = (float) m_21133_(Attributes.f_22281_) + held.m_41720_().getDamage();
        if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living)
            held.m_41720_().hurtEnemy(held, living, this);
    }

    public enum BedSleepingProblem {
        NOT_POSSIBLE_HERE(null), NOT_POSSIBLE_NOW("no_sleep"), TOO_FAR_AWAY("too_far_away"), OTHER_PROBLEM(null), NOT_SAFE("not_safe");
        @Nullable private final String key;
        BedSleepingProblem(@Nullable String key) { this.key = key; }
        @Nullable public Component m_36423_() { return key == null ? null : Component.m_237115_("block.minecraft.bed." + key); }
    }

    /**
     * Sleep always succeeds here; the real player first checks the time of day, the distance to
     * the bed and nearby monsters.
     */
    public Either<BedSleepingProblem, Unit> m_7720_(BlockPos pos) {
        sleepingPos = pos;
        BlockState state = m_9236_().m_8055_(pos);
        if (state.m_61138_(BedBlock.f_49441_)) m_9236_().m_7731_(pos, state.m_61124_(BedBlock.f_49441_, true), 3);
        m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.6875D, pos.m_123343_() + 0.5D);
        m_20334_(0, 0, 0);
        return Either.right(Unit.INSTANCE);
    }

    // ---- host entry points ----
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        if (m_5833_()) return InteractionResult.PASS;
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : target.m_6096_(this, hand);
    }

    public InteractionResult useItemOn(BlockPos pos, Direction face, InteractionHand hand) {
        BlockState state = m_9236_().m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos).m_82520_(face.m_122429_() * 0.5D, face.getStepY() * 0.5D, face.m_122431_() * 0.5D), face, pos, false);
        InteractionResult r = m_5833_() ? InteractionResult.PASS : state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand, hit);
        ItemStack stack = m_21120_(hand);
        return r.consumesAction() || stack.m_41619_() ? r : stack.m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }

    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) return InteractionResultHolder.m_19098_(stack);
        InteractionResultHolder<ItemStack> r = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        setItemInHand(hand, r.object());
        return r;
    }

    public boolean breakBlock(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        if (state.m_60795_() || m_5833_()) return false;
        state.m_60734_().m_5707_(m_9236_(), pos, state, this);
        return m_9236_().m_7471_(pos, false);
    }

    public boolean eat(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food == null || !(food.canAlwaysEat() || foodData.needsFood() || abilities.f_35937_)) return false;
        foodData.eat(food);
        if (!abilities.f_35937_) stack.m_41774_(1);
        return true;
    }

    public boolean startGliding() {
        ItemStack chest = m_6844_(EquipmentSlot.CHEST);
        if (gliding || m_20096_() || m_20069_() || !chest.m_41720_().canElytraFly(chest, this)) return false;
        glideTicks = 0;
        return gliding = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        inventory.tick();
        ItemStack chest = m_6844_(EquipmentSlot.CHEST);
        gliding = gliding && !m_20096_() && chest.m_41720_().canElytraFly(chest, this) && chest.m_41720_().elytraFlightTick(chest, this, ++glideTicks);
    }
}
