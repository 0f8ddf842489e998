/*
 * Defines a mob that stands in for a cat and goes fishing, with its look and fishing state kept in
 * synced entity data. The static fromCat builds one from a live cat on a server level, copies the
 * cat's position, variant, collar, name and health, then adds it and removes the cat. Goal
 * registration gives the fishing goal priority over strolling. The save and load overrides persist
 * the variant and collar, and the fishing flag is only held in memory.
 */
package com.melrora.entity;

import com.melrora.entity.ai.FishingCatGoal;
import com.melrora.init.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.CatVariant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

/**
 * A cat that goes fishing via {@link FishingCatGoal}, keeping the look
 * (variant and collar) of the cat it was made from.
 */
public class FishingCat extends PathfinderMob {
    /**
     * The three keys are registered once per class and must be defined in m_8097_ before any
     * getter or setter reads them.
     */
    private static final EntityDataAccessor<CatVariant> VARIANT =
            SynchedEntityData.m_135353_(FishingCat.class, EntityDataSerializers.f_238114_);
    private static final EntityDataAccessor<Integer> COLLAR =
            SynchedEntityData.m_135353_(FishingCat.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> FISHING =
            SynchedEntityData.m_135353_(FishingCat.class, EntityDataSerializers.f_135035_);

    public FishingCat(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D);
    }

    /**
     * Convert a regular cat into a fishing cat (variant + collar +
     * custom name preserved).
     */
    @Nullable
    public static FishingCat fromCat(ServerLevel level, Cat cat) {
        // Creation can fail for the type, and then the conversion returns null with the cat left
        // untouched.
        FishingCat fc = ModEntities.FISHING_CAT.get().m_20615_(level);
        if (fc == null) {
            return null;
        }
        // A leashed cat is released first, because the cat is discarded at the end of this method.
        if (cat.m_21523_()) {
            cat.m_21455_(true, true);
        }
        fc.m_7678_(cat.m_20185_(), cat.m_20186_(), cat.m_20189_(), cat.m_146908_(), cat.m_146909_());
        fc.setVariant(cat.m_28554_());
        // A cat failing the first check gets no collar, which is stored as -1.
        fc.setCollar(cat.m_21824_() ? cat.m_28166_() : null);
        if (cat.m_8077_()) {
            fc.m_6593_(cat.m_7770_());
            fc.m_20340_(cat.m_20151_());
        }
        // The health is clamped to this mob's maximum of 10 from createAttributes, so a source cat
        // at 14 gives 10.
        fc.m_21153_(Math.min(cat.m_21223_(), fc.m_21233_()));
        fc.m_21530_();
        // The new mob is added before the cat is discarded, so the cat is only gone once its
        // replacement exists.
        level.m_7967_(fc);
        cat.m_146870_();
        return fc;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete, so floating comes first, panic (at 1.4 speed)
        // next, and fishing runs ahead of strolling and looking around.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(2, new FishingCatGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These are the defaults kept when no save data overrides them, and -1 means no collar.
        this.f_19804_.m_135372_(VARIANT, BuiltInRegistries.f_256754_.m_123013_(CatVariant.f_218141_));
        this.f_19804_.m_135372_(COLLAR, -1);
        this.f_19804_.m_135372_(FISHING, false);
    }

    public CatVariant getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(CatVariant variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Nullable
    public DyeColor getCollarColor() {
        int id = this.f_19804_.m_135370_(COLLAR);
        // Any negative stored id maps to null, and ids from zero up are looked up as dye colours.
        return id < 0 ? null : DyeColor.m_41053_(id);
    }

    public void setCollar(@Nullable DyeColor color) {
        this.f_19804_.m_135381_(COLLAR, color == null ? -1 : color.m_41060_());
    }

    public boolean isFishing() {
        return this.f_19804_.m_135370_(FISHING);
    }

    public void setFishing(boolean fishing) {
        this.f_19804_.m_135381_(FISHING, fishing);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The variant is saved by its registry key as a string, so it survives changes to numeric
        // ids.
        tag.m_128359_("Variant", BuiltInRegistries.f_256754_.m_7981_(getVariant()).toString());
        // The raw collar int is written, so -1 round-trips as "no collar".
        tag.m_128405_("CollarColor", this.f_19804_.m_135370_(COLLAR));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ResourceLocation variant = ResourceLocation.m_135820_(tag.m_128461_("Variant"));
        // An unparsable string or an unknown key leaves the default variant from m_8097_ in place.
        CatVariant cv = variant == null ? null : BuiltInRegistries.f_256754_.m_7745_(variant);
        if (cv != null) {
            setVariant(cv);
        }
        // A tag without CollarColor keeps the current value, which is -1 on a fresh entity.
        if (tag.m_128441_("CollarColor")) {
            this.f_19804_.m_135381_(COLLAR, tag.m_128451_("CollarColor"));
        }
    }

    @Override
    public boolean m_6785_(double distSq) {
        // This returns false for every distance, so the mob is never removed for being far from
        // players.
        return false;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11785_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11791_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11787_;
    }
}
