/*
 * Tests the inverse swords. A hit with one costs the attacker the damage and spares the target,
 * but a mob hitting itself takes the damage only once. Mobs that join empty-handed may roll a
 * sword, depending on Config.INVERSE_SWORD_MOB_CHANCE. Mobs that already hold an item, or that
 * come back from saved data or loaded entities, are left alone.
 */
package com.melrora;

import static com.melrora.init.ModItems.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrora.item.InverseSwordItem;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class InverseSwordTest extends HostTest {
    static final EntityType<? extends Mob> SKELETON = f_20524_, STRAY = f_20481_, ZOMBIE = f_20501_, HUSK = f_20458_,
            DROWNED = f_20562_, ZOMBIE_VILLAGER = f_20530_;
    static final Item STICK = f_42398_;

    void holdInMainHand(LivingEntity holder, Item item) { holder.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item)); }
    Item heldItem(Mob mob) { return mob.m_21205_().m_41720_(); }

    /**
     * The item is equipped before the mob is added, so any roll that runs on joining already sees
     * it.
     */
    Mob addMobHolding(EntityType<? extends Mob> type, Item item) {
        Mob mob = type.m_20615_(level);
        holdInMainHand(mob, item);
        level.m_7967_(mob);
        return mob;
    }

    @Test void playerHitTurnsBackOnlyWithInverseSword() {
        LivingEntity sheep = spawn(SHEEP, 2.5, 64, 0.5);
        holdInMainHand(player, INVERSE_IRON_SWORD.get());
        player.m_5706_(sheep);
        // The sheep stays at 8 while the player drops from 20 to 14, so the sword's damage went
        // back to the attacker. The stick hit then takes the sheep to 7 and leaves the player at
        // 14.
        assertEquals(8, sheep.m_21223_());
        assertEquals(14, player.m_21223_());
        holdInMainHand(player, STICK);
        player.m_5706_(sheep);
        assertEquals(7, sheep.m_21223_());
        assertEquals(14, player.m_21223_());
    }

    @Test void mobHitTurnsBackButNotSelfHit() {
        Mob skeleton = spawn(SKELETON, 2.5, 64, 0.5);
        holdInMainHand(skeleton, INVERSE_IRON_SWORD.get());
        skeleton.doHurtTarget(player);
        assertEquals(18, skeleton.m_21223_());
        assertEquals(20, player.m_21223_());
        // Clearing the hurt cooldown lets the self hit register. It costs 2 like the first hit,
        // not twice that.
        skeleton.invulnerableTime = 0;
        skeleton.doHurtTarget(skeleton);
        assertEquals(16, skeleton.m_21223_());
    }

    @Test void spawnRoll() {
        Config.INVERSE_SWORD_MOB_CHANCE.set(1.0);
        Mob zombieWithStick = addMobHolding(ZOMBIE, STICK);
        Mob rejoiningZombie = savedCopy(zombieWithStick);
        // The copy loaded from saved data and the husk added as a loaded entity stay empty-handed
        // even at chance 1, so only freshly created mobs roll.
        holdInMainHand(rejoiningZombie, AIR);
        level.m_7967_(rejoiningZombie);
        Mob huskFromDisk = HUSK.m_20615_(level);
        level.addLoadedEntity(huskFromDisk);
        assertEquals(STICK, heldItem(zombieWithStick));
        assertEquals(AIR, heldItem(rejoiningZombie));
        assertEquals(AIR, heldItem(huskFromDisk));
        assertInstanceOf(InverseSwordItem.class, heldItem(addMobHolding(STRAY, STICK)));
        int diamondSwords = 0;
        for (int i = 0; i < 200; i++) if (heldItem(addMobHolding(ZOMBIE_VILLAGER, AIR)) == INVERSE_DIAMOND_SWORD.get()) diamondSwords++;
        // 200 zombie villagers at chance 1 must give between 31 and 89 diamond swords, about 15 %
        // to 45 %, so the roll picks between sword kinds.
        assertTrue(diamondSwords > 30 && diamondSwords < 90);
        Config.INVERSE_SWORD_MOB_CHANCE.set(0.0);
        assertEquals(AIR, heldItem(addMobHolding(DROWNED, AIR)));
    }
}
