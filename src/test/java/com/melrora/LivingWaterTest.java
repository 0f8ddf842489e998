package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.LivingWaterBlock;
import com.melrora.init.ModEntities;
import com.melrora.network.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;

class LivingWaterTest extends HostTest {
    /**
     * The water replaces one block of the y 63 floor.
     */
    BlockPos waterPos = new BlockPos(2, 63, 3);

    @BeforeEach
    void joinAimingAtSource() { client.joinWorld(server, "A"); standAt(0.5, 40); setWaterLevel(0); }

    void standAt(double x, float pitch) { client.f_91074_.m_7678_(x, 64, 3.5, -90, pitch); }
    void setWaterLevel(int waterLevel) { level.m_7731_(waterPos, Blocks.WATER.m_49966_().m_61124_(LiquidBlock.LEVEL, waterLevel), 3); }
    List<LivingWaterBlock> livingWaters() { return level.m_6443_(LivingWaterBlock.class, new AABB(waterPos), e -> true); }
    LivingWaterBlock spawnLivingWater() { return spawn(ModEntities.LIVING_WATER_BLOCK.get(), 2.5, 63, 3.5); }

    @Test // key press -> packet -> one-hit kill; source drained at death time 18
    void attackKillsLivingWaterAndDrainsSource() {
        // false means the mod took the click and the vanilla attack did not run.
        boolean vanillaAttackWentAhead = client.pressAttack();
        assertFalse(vanillaAttackWentAhead);
        assertTrue(client.f_91074_.swinging);
        var livingWaters = livingWaters();
        assertEquals(1, livingWaters.size());
        // One hit kills it within the same call.
        assertFalse(livingWaters.get(0).m_6084_(), "alive");
        // The source is still water after 18 ticks and is gone one tick later.
        tick(18);
        assertTrue(level.m_8055_(waterPos).m_60713_(Blocks.WATER));
        tick(1);
        assertTrue(level.m_8055_(waterPos).m_60795_(), "air");
    }

    @Test // the vanilla attack goes ahead when a rule refuses
    void refusals() {
        setWaterLevel(1);
        // Level 1 is flowing water, which does not count as a source.
        assertTrue(client.pressAttack(), "flowing water");
        setWaterLevel(0);
        standAt(-0.5, 30);
        assertTrue(client.pressAttack(), "too far");
        standAt(0.5, 40);
        // At x 1.6 the chicken stands between the player and the water.
        var chickenInFront = spawn(EntityType.CHICKEN, 1.6, 64, 3.5);
        assertTrue(client.pressAttack(), "entity in front");
        chickenInFront.m_146870_();
        Config.WATER_ATTACK_REQUIRES_SNEAK.set(true);
        assertTrue(client.pressAttack(), "not sneaking");
        client.f_91074_.setShiftKeyDown(true);
        assertFalse(client.pressAttack(), "sneaking");
    }

    @Test // the server handler refuses a spectator (a client's packet) and a block not loaded (key press)
    void serverRefusals() {
        client.f_91074_.setSpectator(true);
        // The packet goes straight to the server, so only the server handler can refuse it.
        ModNetwork.CHANNEL.sendToServer(new AttackWaterPacket(waterPos));
        assertTrue(livingWaters().isEmpty(), "spectator");
        client.f_91074_.setSpectator(false);
        // Only waterPos reads as unloaded. The client still sends the packet, so pressAttack
        // returns false while the server does nothing.
        level.unloaded = waterPos::equals;
        assertFalse(client.pressAttack(), "packet sent");
        assertTrue(livingWaters().isEmpty(), "not loaded");
    }

    @Test // ignores plain damage; removed after 10 s, or within 5 ticks of losing its source
    void lifetime() {
        LivingWaterBlock livingWater = spawnLivingWater();
        assertFalse(livingWater.m_6469_(level.damageSources().drown(), 5), "hurt by drowning");
        // It is still alive at tick 200 and removed at tick 201.
        tick(200);
        assertTrue(livingWater.m_6084_(), "alive at 200 ticks");
        tick(1);
        assertTrue(livingWater.m_213877_(), "removed after 10 s");
        LivingWaterBlock sourceLost = spawnLivingWater();
        // Level 1 takes away the source the living water stands on.
        setWaterLevel(1);
        tick(5);
        assertTrue(sourceLost.m_213877_(), "removed without source");
    }
}
