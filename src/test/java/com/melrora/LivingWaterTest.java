package com.melrora;

import static org.junit.jupiter.api.Assertions.*;

import com.melrora.entity.LivingWaterBlock;
import com.melrora.init.ModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;

class LivingWaterTest extends HostTest {
    Minecraft mc = Minecraft.m_91087_();
    BlockPos w = new BlockPos(2, 63, 3);

    @BeforeEach
    void join() { mc.joinWorld(server, "A"); aim(0.5, 40); water(0); }

    @AfterEach
    void reset() { Config.WATER_ATTACK_REQUIRES_SNEAK.set(false); }

    void aim(double x, float pitch) { mc.f_91074_.m_7678_(x, 64, 3.5, -90, pitch); }
    void water(int l) { level.m_7731_(w, Blocks.WATER.m_49966_().m_61124_(LiquidBlock.LEVEL, l), 3); }
    LivingWaterBlock add() { return spawn(ModEntities.LIVING_WATER_BLOCK.get(), 2.5, 63, 3.5); }

    @Test // key -> packet -> one-hit kill; source drained at death time 18
    void attackDrains() {
        assertFalse(mc.pressAttack());
        assertTrue(mc.f_91074_.swinging);
        assertFalse(level.m_6443_(LivingWaterBlock.class, new AABB(w), e -> true).get(0).m_6084_());
        tick(18); assertTrue(level.m_8055_(w).m_60713_(Blocks.WATER));
        tick(1); assertTrue(level.m_8055_(w).m_60795_());
    }

    @Test // refused: flowing, too far, entity in front, no sneak
    void refusals() {
        water(1); assertTrue(mc.pressAttack());
        water(0); aim(-0.5, 30); assertTrue(mc.pressAttack());
        aim(0.5, 40);
        var c = spawn(EntityType.CHICKEN, 1.6, 64, 3.5);
        assertTrue(mc.pressAttack());
        c.m_146870_(); Config.WATER_ATTACK_REQUIRES_SNEAK.set(true); assertTrue(mc.pressAttack());
        mc.f_91074_.setShiftKeyDown(true); assertFalse(mc.pressAttack());
    }

    @Test // ignores plain damage; gone after 10 s or lost source
    void lifetime() {
        var e = add();
        assertFalse(e.m_6469_(level.damageSources().drown(), 5));
        tick(200); assertTrue(e.m_6084_());
        tick(1); assertTrue(e.m_213877_());
        e = add(); water(1);
        tick(5); assertTrue(e.m_213877_());
    }
}
