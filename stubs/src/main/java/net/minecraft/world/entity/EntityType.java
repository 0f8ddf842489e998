// Stand-in for net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Bat> BAT = v("bat", Bat::new, 0.5F, 0.9F);
    public static final EntityType<Cat> CAT = v("cat", Cat::new, 0.6F, 0.7F);
    public static final EntityType<Chicken> CHICKEN = v("chicken", Chicken::new, 0.4F, 0.7F);
    public static final EntityType<Sheep> SHEEP = v("sheep", Sheep::new, 0.9F, 1.3F);
    public static final EntityType<Horse> f_20457_ = v("horse", Horse::new, 1.3964844F, 1.6F);
    public static final EntityType<IronGolem> IRON_GOLEM = v("iron_golem", IronGolem::new, 1.4F, 2.7F);
    public static final EntityType<Villager> f_20492_ = v("villager", Villager::new, 0.6F, 1.95F);
    public static final EntityType<EnderMan> ENDERMAN = v("enderman", EnderMan::new, 0.6F, 2.9F);
    public static final EntityType<Zombie> f_20501_ = v("zombie", Zombie::new, 0.6F, 1.95F);
    public static final EntityType<Husk> f_20458_ = v("husk", Husk::new, 0.6F, 1.95F);
    public static final EntityType<Drowned> f_20562_ = v("drowned", Drowned::new, 0.6F, 1.95F);
    public static final EntityType<ZombieVillager> f_20530_ = v("zombie_villager", ZombieVillager::new, 0.6F, 1.95F);
    public static final EntityType<Skeleton> f_20524_ = v("skeleton", Skeleton::new, 0.6F, 1.99F);
    public static final EntityType<Stray> f_20481_ = v("stray", Stray::new, 0.6F, 1.99F);
    public static final EntityType<Player> PLAYER = v("player", (t, l) -> null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = v("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<FishingHook> FISHING_BOBBER = v("fishing_bobber", FishingHook::new, 0.25F, 0.25F);

    private static <T extends Entity> EntityType<T> v(String id, EntityFactory<T> f, float w, float h) { return new EntityType<>(f, new EntityDimensions(w, h), false, id); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final String id;

    private EntityType(EntityFactory<T> factory, EntityDimensions dimensions, boolean fireImmune, String id) { this.factory = factory; this.dimensions = dimensions; this.fireImmune = fireImmune; this.id = id; }

    public T m_20615_(Level level) { return factory.create(this, level); }
    public ResourceLocation getKey() { ResourceLocation k = ForgeRegistries.ENTITY_TYPES.getKey(this); return k != null ? k : new ResourceLocation(id); }
    public ResourceLocation m_20677_() { return new ResourceLocation(getKey().getNamespace(), "entities/" + getKey().getPath()); }
    public EntityDimensions m_20680_() { return dimensions; }
    public boolean fireImmune() { return fireImmune; }
    public Component getDescription() { return Component.m_237115_("entity." + getKey().toString().replace(':', '.')); }
    @Override public String toString() { return getKey().toString(); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The mob category is ignored in this stub, unlike the game's builder, which stores it on
         * the built type.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { dimensions = new EntityDimensions(width, height); return this; }
        /**
         * The tracking range is ignored here; the game's builder stores it for network updates.
         */
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20719_() { fireImmune = true; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, dimensions, fireImmune, id); }
    }
}
