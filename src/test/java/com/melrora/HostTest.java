package com.melrora;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod through the stand-in host and starts a fresh server with a stone floor at y = 63. */
abstract class HostTest {
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void startHost() {
        StandInLoader.load();
        server = new MinecraftServer();
        level = server.m_129783_();
        fill(-12, 63, -12, 12, 63, 12, Blocks.STONE.m_49966_());
        player = new ServerPlayer(level, "Steve");
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);
    }

    protected void fill(int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        for (BlockPos pos : BlockPos.m_121976_(x0, y0, z0, x1, y1, z1)) level.m_7731_(pos.m_7949_(), state, 3);
    }

    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) server.tickServer();
    }
}
