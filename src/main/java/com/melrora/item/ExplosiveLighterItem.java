package com.melrora.item;

import com.melrora.Config;
import com.melrora.client.ExplosiveLighterRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * A flint-and-steel that, when used on TNT, lights its own fuse instead. After {@link #FUSE_TICKS}
 * the lighter is consumed and explodes where it is, whether held in an inventory or lying on the
 * ground. On other blocks it behaves like regular flint-and-steel. Rendered by a custom BEWLR.
 */
public class ExplosiveLighterItem extends FlintAndSteelItem {

    /** Stores the world time (in ticks) at which this lighter's fuse was lit, so each lighter is independent. */
    public static final String TAG_FUSE = "FuseStart";

    /** Fuse length in ticks. */
    public static final int FUSE_TICKS = 30;

    public ExplosiveLighterItem(Properties properties) {
        super(properties);
    }

    /* ── Usage ── */

    /** Whether this particular lighter has already been lit. */
    public static boolean isLit(ItemStack stack) {
        return stack.m_41783_() != null && stack.m_41783_().m_128441_(TAG_FUSE);
    }

    /** Behave like regular flint-and-steel on non-TNT blocks; on TNT, light this lighter's fuse. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (!level.m_8055_(pos).m_60713_(Blocks.f_50077_)) {
            return super.m_6225_(context);
        }

        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        if (!level.f_46443_) {
            if (!isLit(stack)) { // One lighter, one burn — reject an already-lit one
                stack.m_41784_().m_128356_(TAG_FUSE, level.m_46467_()); // record the game time the fuse was lit
                level.m_5594_(null, pos, SoundEvents.f_11837_, SoundSource.PLAYERS, 1.0F, 0.5F);
                level.m_142346_(player, GameEvent.f_157776_, pos);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /** Detonates the lighter once its fuse has burned down while it sits in an inventory. */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {
        if (!level.f_46443_ && isLit(stack) && fuseFinished(stack, level)) {
            detonate(level, stack, null, holder.m_20185_(), holder.m_20227_(0.5), holder.m_20189_());
        }
    }

    /** Detonates the lighter once its fuse has burned down while it is a dropped {@link ItemEntity}. */
    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        Level level = entity.m_9236_();
        if (!level.f_46443_ && isLit(stack) && fuseFinished(stack, level)) {
            detonate(level, stack, entity, entity.m_20185_(), entity.m_20227_(0.5), entity.m_20189_());
            entity.m_146870_();
        }
        return false;
    }

    /* ── Holding ── */

    /** Only re-equip on a slot or item change, not when the stack's tag changes. */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    /* ── Internals ── */

    private static boolean fuseFinished(ItemStack stack, Level level) {
        return level.m_46467_() - stack.m_41783_().m_128454_(TAG_FUSE) >= FUSE_TICKS;
    }

    /** Consume the lighter and explode at the given position with the configured radius. */
    private static void detonate(Level level, ItemStack stack, Entity source, double x, double y, double z) {
        stack.m_41774_(1); // Consume the lighter; fuse finished
        int radius = Config.LIGHTER_EXPLOSION_RADIUS.get();
        level.m_254849_(source, x, y, z, radius, Level.ExplosionInteraction.TNT);
    }

    /* ── Held-item rendering ── */

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private ExplosiveLighterRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new ExplosiveLighterRenderer();
                }
                return renderer;
            }
        });
    }
}
