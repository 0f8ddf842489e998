/*
 * Declares the mod's entity types as lazily built registry entries in the melrora namespace. Each
 * entry pairs a registry path with a supplier that chains EntityType.Builder calls over the class
 * constructor, a MobCategory and a few numeric settings, ending in a call given the same string as
 * the path. The builders run only when Forge fires the entity type registry event. The resulting
 * RegistryObject handles are what ModItems passes to its spawn eggs.
 */
package com.melrora.init;

import com.melrora.entity.AquaticEnderman;
import com.melrora.entity.BoatCart;
import com.melrora.entity.BuffVillager;
import com.melrora.entity.ClownChicken;
import com.melrora.entity.ExplosiveVillager;
import com.melrora.entity.FishingCat;
import com.melrora.entity.GiantSheep;
import com.melrora.entity.LivingWaterBlock;
import com.melrora.entity.WalkingSalmon;
import com.melrora.entity.WinglessBat;
import com.melrora.entity.ZombieBuffVillager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Each register call below adds an entry here while this class's static fields initialize, so
     * the class must load before the registry event fires.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "melrora");

    /**
     * The explicit type argument on m_20704_ is needed because Java does not infer it back through
     * the chained calls, and the final call then yields EntityType<ExplosiveVillager> rather than
     * a raw type.
     */
    public static final RegistryObject<EntityType<ExplosiveVillager>> EXPLOSIVE_VILLAGER =
        ENTITIES.register("explosive_villager", () ->
            EntityType.Builder.<ExplosiveVillager>m_20704_(ExplosiveVillager::new, MobCategory.MISC)
                .m_20699_(0.6f, 1.95f)
                .m_20702_(10)
                .m_20712_("explosive_villager"));

    /**
     * This is the only entry that adds the no-argument m_20719_ call to its chain, and the only
     * one whose two float arguments are equal.
     */
    public static final RegistryObject<EntityType<LivingWaterBlock>> LIVING_WATER_BLOCK =
        ENTITIES.register("living_water_block", () ->
            EntityType.Builder.<LivingWaterBlock>m_20704_(LivingWaterBlock::new, MobCategory.MISC)
                .m_20699_(1.0f, 1.0f)
                .m_20719_()
                .m_20702_(8)
                .m_20712_("living_water_block"));

    /**
     * MONSTER places this type, along with ZOMBIE_BUFF_VILLAGER, in the hostile category the game
     * uses when counting spawns.
     */
    public static final RegistryObject<EntityType<AquaticEnderman>> AQUATIC_ENDERMAN =
        ENTITIES.register("aquatic_enderman", () ->
            EntityType.Builder.<AquaticEnderman>m_20704_(AquaticEnderman::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 2.9f)
                .m_20702_(8)
                .m_20712_("aquatic_enderman"));

    /**
     * Its float pair, 6.0 and 6.75, is by far the largest here; every other entry's first float
     * lies between 0.4 and 1.4.
     */
    public static final RegistryObject<EntityType<GiantSheep>> GIANT_SHEEP =
        ENTITIES.register("giant_sheep", () ->
            EntityType.Builder.<GiantSheep>m_20704_(GiantSheep::new, MobCategory.CREATURE)
                .m_20699_(6.0f, 6.75f)
                .m_20702_(10)
                .m_20712_("giant_sheep"));

    public static final RegistryObject<EntityType<ClownChicken>> CLOWN_CHICKEN =
        ENTITIES.register("clown_chicken", () ->
            EntityType.Builder.<ClownChicken>m_20704_(ClownChicken::new, MobCategory.CREATURE)
                .m_20699_(0.4f, 0.7f)
                .m_20702_(10)
                .m_20712_("clown_chicken"));

    public static final RegistryObject<EntityType<FishingCat>> FISHING_CAT =
        ENTITIES.register("fishing_cat", () ->
            EntityType.Builder.<FishingCat>m_20704_(FishingCat::new, MobCategory.CREATURE)
                .m_20699_(0.6f, 1.2f)
                .m_20702_(8)
                .m_20712_("fishing_cat"));

    /**
     * This entry shares every builder argument with ZOMBIE_BUFF_VILLAGER (1.4f, 2.7f and 10) and
     * differs only in category, which is MISC here and MONSTER there.
     */
    public static final RegistryObject<EntityType<BuffVillager>> BUFF_VILLAGER =
        ENTITIES.register("buff_villager", () ->
            EntityType.Builder.<BuffVillager>m_20704_(BuffVillager::new, MobCategory.MISC)
                .m_20699_(1.4f, 2.7f)
                .m_20702_(10)
                .m_20712_("buff_villager"));

    /**
     * This is the only AMBIENT type and the only one that passes 5 to m_20702_; every other entry
     * passes 8 or 10.
     */
    public static final RegistryObject<EntityType<WinglessBat>> WINGLESS_BAT =
        ENTITIES.register("wingless_bat", () ->
            EntityType.Builder.<WinglessBat>m_20704_(WinglessBat::new, MobCategory.AMBIENT)
                .m_20699_(0.5f, 0.9f)
                .m_20702_(5)
                .m_20712_("wingless_bat"));

    public static final RegistryObject<EntityType<BoatCart>> BOAT_CART =
        ENTITIES.register("boat_cart", () ->
            EntityType.Builder.<BoatCart>m_20704_(BoatCart::new, MobCategory.MISC)
                .m_20699_(0.98f, 0.7f)
                .m_20702_(8)
                .m_20712_("boat_cart"));

    /**
     * As with BOAT_CART, the second float (0.4) is smaller than the first (0.7).
     */
    public static final RegistryObject<EntityType<WalkingSalmon>> WALKING_SALMON =
        ENTITIES.register("walking_salmon", () ->
            EntityType.Builder.<WalkingSalmon>m_20704_(WalkingSalmon::new, MobCategory.CREATURE)
                .m_20699_(0.7f, 0.4f)
                .m_20702_(8)
                .m_20712_("walking_salmon"));

    public static final RegistryObject<EntityType<ZombieBuffVillager>> ZOMBIE_BUFF_VILLAGER =
        ENTITIES.register("zombie_buff_villager", () ->
            EntityType.Builder.<ZombieBuffVillager>m_20704_(ZombieBuffVillager::new, MobCategory.MONSTER)
                .m_20699_(1.4f, 2.7f)
                .m_20702_(10)
                .m_20712_("zombie_buff_villager"));
}
