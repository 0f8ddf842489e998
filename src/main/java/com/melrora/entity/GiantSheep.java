package com.melrora.entity;

import com.melrora.init.ModEntities;
import com.melrora.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A giant version of a sheep. Shearing it drops one giant wool item
 * matching its colour.
 */
public class GiantSheep extends Sheep {

    public GiantSheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    /**
     * Swap a regular sheep for a giant one, copying its saved data
     * except the UUID. Returns the new entity, or null on failure.
     */
    @Nullable
    public static GiantSheep convert(ServerLevel level, Sheep sheep) {
        GiantSheep giant = ModEntities.GIANT_SHEEP.get().m_20615_(level);
        if (giant == null) {
            return null;
        }
        if (sheep.m_21523_()) {
            sheep.m_21455_(true, true);
        }
        // Drop the UUID so the copy does not collide with the sheep
        // being discarded.
        CompoundTag saved = sheep.m_20240_(new CompoundTag());
        saved.m_128473_("UUID");
        giant.m_20258_(saved);
        giant.m_21530_();
        level.m_7967_(giant);
        sheep.m_146870_();
        return giant;
    }

    /**
     * Bounding box a giant sheep would occupy at {@code at}, slightly
     * shrunk.
     */
    public static AABB footprintAt(Vec3 at) {
        return ModEntities.GIANT_SHEEP.get().m_20680_().m_20393_(at).m_82406_(0.001);
    }

    /** Drop one giant wool of this sheep's colour and mark it as sheared. */
    public void shearGiant(SoundSource source) {
        m_9236_().m_6269_(null, this, SoundEvents.f_12344_, source, 1.0F, 1.0F);
        if (!m_9236_().f_46443_) {
            m_29878_(true);
            this.m_5552_(new ItemStack(ModItems.GIANT_WOOL.get(m_29874_()).get()), 1.0F);
        }
    }

    public void m_5851_(SoundSource source) {
        shearGiant(source);
    }

    public List<ItemStack> onSheared(@Nullable Player player, ItemStack item, Level level, BlockPos pos, int fortune) {
        level.m_6269_(null, this, SoundEvents.f_12344_, player == null ? SoundSource.BLOCKS : SoundSource.PLAYERS, 1.0F, 1.0F);
        List<ItemStack> out = new ArrayList<>();
        if (!level.f_46443_) {
            m_29878_(true);
            out.add(new ItemStack(ModItems.GIANT_WOOL.get(m_29874_()).get()));
        }
        return out;
    }

    @Override
    public boolean m_5830_() {
        return false;
    }

    @Override
    public ResourceLocation m_7582_() {
        return m_6095_().m_20677_();
    }

    /** Particle burst and sounds for a sheep turning giant. */
    public static void mutationEffects(ServerLevel level, GiantSheep giant) {
        level.m_8767_(ParticleTypes.f_123809_, giant.m_20185_(), giant.m_20186_() + 3.0, giant.m_20189_(),
                120, 2.5, 3.0, 2.5, 0.5);
        level.m_8767_(ParticleTypes.f_123759_, giant.m_20185_(), giant.m_20186_() + 3.0, giant.m_20189_(),
                40, 2.5, 3.0, 2.5, 0.05);
        level.m_5594_(null, giant.m_20183_(), SoundEvents.f_11887_, SoundSource.NEUTRAL, 2.0F, 0.6F);
        level.m_5594_(null, giant.m_20183_(), SoundEvents.f_12341_, SoundSource.NEUTRAL, 2.0F, 0.4F);
    }
}
