// Stand-in for net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(MinecraftServer server, DimensionType type) { super(type, false, server, server.getGameRules()); }

    public ServerLevel m_6018_() { return this; }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particle", particle, x, y, z, null, count);
        // Counts every player; Minecraft counts only players within 32 blocks, who are the ones
        // sent the particles.
        return players().size();
    }

    // the natural spawner's one try for a type near a player: a random spot 24 to 64 blocks off at the type's heightmap, its placement and rules
    public <T extends Entity> void trySpawnNear(Player player, EntityType<T> type, int min, int max) {
        // Caps at eight of this type within 128 blocks; Minecraft caps each mob category across
        // the loaded chunks.
        if (m_6443_(Entity.class, player.m_20191_().m_82400_(128), e -> e.m_6095_() == type).size() >= 8) return;
        var placement = SpawnPlacements.all().get(type);
        double angle = f_46441_.m_188500_() * 2 * Math.PI, distance = 24 + f_46441_.m_188500_() * 40;
        int x = Mth.floor(player.m_20185_() + Math.cos(angle) * distance), z = Mth.floor(player.m_20189_() + Math.sin(angle) * distance);
        BlockPos pos = new BlockPos(x, height(placement.heightmap(), x, z), z);
        Vec3 feet = new Vec3(x + 0.5, pos.m_123342_(), z + 0.5);
        boolean placed = placement.placementType() == SpawnPlacements.Type.IN_WATER ? m_6425_(pos).m_205070_(FluidTags.f_13131_)
                : m_8055_(pos.m_7495_()).m_60783_(this, pos.m_7495_(), Direction.UP) && m_45772_(type.m_20680_().m_20393_(feet));
        if (!placed || !SpawnPlacements.checkSpawnRules(type, this, MobSpawnType.NATURAL, pos, f_46441_)) return;
        SpawnGroupData group = null;
        for (int n = min + f_46441_.m_188503_(max - min + 1); n > 0; n--) {
            T entity = type.m_20615_(this);
            entity.m_7678_(feet.f_82479_, feet.f_82480_, feet.f_82481_, f_46441_.m_188501_() * 360, 0);
            if (entity instanceof Mob mob) group = mob.m_6518_(this, null, MobSpawnType.NATURAL, group, null);
            m_7967_(entity);
        }
    }

    // just above the highest block the heightmap counts (OCEAN_FLOOR: not air or fluid; else: blocks motion or holds a fluid)
    private int height(Heightmap.Types heightmap, int x, int z) {
        for (int y = m_6042_().minY() + m_6042_().height() - 1; y >= m_6042_().minY(); y--) {
            BlockState s = m_8055_(new BlockPos(x, y, z));
            boolean fluid = !s.m_60819_().m_76178_();
            if (heightmap == Heightmap.Types.OCEAN_FLOOR ? !s.m_60795_() && !fluid : s.m_280555_() || fluid) return y + 1;
        }
        return m_6042_().minY();
    }

    @SuppressWarnings("unchecked")
    @Override public List<ServerPlayer> players() { return (List<ServerPlayer>) super.players(); }
}
