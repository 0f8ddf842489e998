/*
 * Shared fixture for the mod's tests. server, level and player are set fresh before each test, and
 * every helper works in the overworld level stored in level. entitiesAround searches a box built
 * around player, so tests place everything near the start point. savedCopy and canSpawn support
 * tests of entities joining from saved data and of placement rules.
 */
package com.melrora;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod through the stand-in host and starts a fresh server with a stone floor at y = 63; config back to defaults after. */
abstract class HostTest {
    protected MinecraftServer server;
    protected ServerLevel level;
    protected ServerPlayer player;
    protected final Minecraft client = Minecraft.m_91087_();

    @BeforeEach
    void startHost() {
        StandInLoader.load();
        server = new MinecraftServer();
        level = server.m_129783_();
        // The floor covers 25 by 25 blocks, so entities spawned at y 64 stand on stone.
        fill(-12, 63, -12, 12, 63, 12, Blocks.STONE.m_49966_());
        player = new ServerPlayer(level, "Steve");
        player.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(player);
    }

    @AfterEach
    void restoreConfig() {
        // @AfterEach runs even when a test fails, so a Config value changed with set() does not
        // carry into the next test.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC); // no config file: the defaults
    }

    protected void fill(int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        // Every position in the inclusive box gets the same state. Subclasses use this to dig
        // ponds, cover water and raise walls.
        for (BlockPos pos : BlockPos.m_121976_(x0, y0, z0, x1, y1, z1)) level.m_7731_(pos.m_7949_(), state, 3);
    }

    /**
     * The entity is positioned before it joins the level, so it joins at the given spot. It is
     * returned already in the world.
     */
    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    protected <T extends Entity> List<T> entitiesAround(Class<T> type) {
        // The predicate accepts every entity of the class found in the box derived from the
        // player's bounding box with the value 99.
        return level.m_6443_(type, player.m_20191_().m_82400_(99), e -> true);
    }

    /** A new entity of the same type loaded from the entity's saved data less its UUID, not yet added. */
    @SuppressWarnings("unchecked")
    protected <T extends Entity> T savedCopy(T entity) {
        CompoundTag savedData = entity.m_20240_(new CompoundTag());
        // Dropping the UUID key keeps the copy from taking the original's UUID when it loads.
        savedData.m_128473_("UUID");
        T copy = (T) entity.m_6095_().m_20615_(level);
        copy.m_20258_(savedData);
        return copy;
    }

    protected boolean canSpawn(EntityType<? extends Mob> type, ServerLevelAccessor world, BlockPos pos) {
        // The spawn type is always NATURAL, and the random argument always comes from level, even
        // when world is a different accessor.
        return SpawnPlacements.checkSpawnRules(type, world, MobSpawnType.NATURAL, pos, level.m_213780_());
    }

    /**
     * Each action-bar message is turned into its string form, which the tests compare with
     * translation keys.
     */
    protected List<String> messages(ServerPlayer to) { return to.actionBarMessages.stream().map(Object::toString).toList(); }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) server.tickServer();
    }
}
