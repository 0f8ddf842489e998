// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        v(Bat.m_27455_(), EntityType.BAT);
        v(Cat.createAttributes(), EntityType.CAT);
        v(Chicken.m_28263_(), EntityType.CHICKEN);
        v(Sheep.m_29873_(), EntityType.SHEEP);
        v(Horse.createAttributes(), EntityType.f_20457_);
        v(IronGolem.m_28883_(), EntityType.IRON_GOLEM);
        v(Villager.m_35503_(), EntityType.f_20492_);
        v(EnderMan.m_32541_(), EntityType.ENDERMAN);
        v(Zombie.createAttributes(), EntityType.f_20501_, EntityType.f_20458_, EntityType.f_20562_, EntityType.f_20530_);
        v(AbstractSkeleton.createAttributes(), EntityType.f_20524_, EntityType.f_20481_);
        v(Player.createAttributes(), EntityType.PLAYER);
    }

    private static void v(AttributeSupplier.Builder b, EntityType<?>... types) { for (EntityType<?> t : types) SUPPLIERS.put(t, b.m_22265_()); }
    public static AttributeSupplier get(EntityType<?> type) { return SUPPLIERS.get(type); }
    /**
     * This public put exists only in the stub; in the game, Forge mods add entries through an
     * attribute creation event.
     */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
