// Stand-in for net.minecraft.world.entity.animal.Sheep.
package net.minecraft.world.entity.animal;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.IForgeShearable;

/**
 * Every sheep drops the same block whatever its color, while the real sheep drops wool that
 * matches its DyeColor.
 */
public class Sheep extends Animal implements Shearable, IForgeShearable {
    private DyeColor color = DyeColor.WHITE;
    private boolean sheared;

    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_29873_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.23D); }

    public static float[] m_29829_(DyeColor color) { return color.m_41068_(); }
    @Override protected void m_8099_() { addWanderGoals(1.0D); }
    public DyeColor m_29874_() { return color; }
    public void setColor(DyeColor color) { this.color = color; }
    public boolean m_29875_() { return sheared; }
    public void m_29878_(boolean sheared) { this.sheared = sheared; }
    /**
     * Always 0 here, because this stub has no grass-eating animation; the real sheep scales the
     * head by that animation.
     */
    public float m_29880_(float partialTick) { return 0.0F; }
    public float m_29882_(float partialTick) { return m_146909_() * ((float) Math.PI / 180F); }
    @Override public boolean m_6220_() { return m_6084_() && !sheared && !m_6162_(); }
    @Override public boolean isShearable(ItemStack item, Level level, BlockPos pos) { return m_6220_(); }

    @Override public void m_5851_(SoundSource source) { onSheared(null, ItemStack.EMPTY, m_9236_(), m_20183_(), 0).forEach(this::m_19983_); }

    @Override
    public List<ItemStack> onSheared(@Nullable Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
        level.m_6269_(null, this, SoundEvents.f_12344_, player == null ? SoundSource.BLOCKS : SoundSource.PLAYERS, 1.0F, 1.0F);
        List<ItemStack> out = new ArrayList<>();
        if (level.f_46443_) return out;
        sheared = true;
        for (int i = 1 + f_19796_.m_188503_(3); i > 0; i--) out.add(new ItemStack(Blocks.f_50041_));
        return out;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!stack.m_150930_(Items.f_42574_) || !isShearable(stack, m_9236_(), m_20183_())) return super.m_6071_(player, hand);
        onSheared(player, stack, m_9236_(), m_20183_(), 0).forEach(this::m_19983_);
        if (!m_9236_().f_46443_) stack.m_41622_(1, player, p -> p.m_21190_(hand));
        return InteractionResult.m_19078_(m_9236_().f_46443_);
    }

    @Override public void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128379_("Sheared", sheared); tag.m_128405_("Color", color.m_41060_()); }
    @Override public void m_7378_(CompoundTag tag) { super.m_7378_(tag); sheared = tag.m_128471_("Sheared"); color = DyeColor.m_41053_(tag.m_128451_("Color")); }
}
