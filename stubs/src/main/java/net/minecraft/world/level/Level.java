// Stand-in for net.minecraft.world.level.Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = key("overworld"), f_46429_ = key("the_nether"), f_46430_ = key("the_end");

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    public record Record(String kind, Object what, double x, double y, double z, @Nullable Entity source, int data) {}

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final List<Record> events = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public Predicate<BlockPos> unloaded = p -> false;
    public long gameTime, dayTime = 1000;
    private final DimensionType dimensionType;
    @Nullable private final MinecraftServer server;
    private final GameRules gameRules;
    private final WorldBorder worldBorder = new WorldBorder();
    private final DamageSources damageSources = new DamageSources();
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();

    public Level(DimensionType type, boolean clientSide, @Nullable MinecraftServer server, GameRules rules) {
        dimensionType = type; f_46443_ = clientSide; this.server = server; gameRules = rules;
    }

    private static ResourceKey<Level> key(String id) { return ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("minecraft", id)); }

    public DimensionType m_6042_() { return dimensionType; }
    public boolean m_5776_() { return f_46443_; }
    @Nullable public MinecraftServer m_7654_() { return server; }
    public RandomSource m_213780_() { return f_46441_; }
    public GameRules m_46469_() { return gameRules; }
    public WorldBorder m_6857_() { return worldBorder; }
    public DamageSources damageSources() { return damageSources; }
    /**
     * Always NORMAL, while Minecraft reads the world's difficulty setting.
     */
    public Difficulty m_46791_() { return Difficulty.NORMAL; }
    public long m_46467_() { return gameTime; }
    public boolean m_46461_() { long t = dayTime % 24000; return dimensionType.hasSkyLight() && (t < 13000 || t >= 23000); }
    /**
     * Darkening jumps straight between 0 and 11, with none of Minecraft's gradual dusk and dawn or
     * weather effect.
     */
    public int getSkyDarken() { return m_46461_() ? 0 : 11; }
    public boolean m_151570_(BlockPos pos) { int y = pos.m_123342_() - dimensionType.minY(); return y < 0 || y >= dimensionType.height(); }
    public boolean m_46749_(BlockPos pos) { return !m_151570_(pos) && m_46805_(pos); }
    public boolean m_46805_(BlockPos pos) { return !unloaded.test(pos); }
    public boolean m_7966_(Player player, BlockPos pos) { return worldBorder.m_61937_(pos); }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Only flag 64 is read, and no neighbour updates, onPlace calls, lighting or client sync
     * happen, unlike Minecraft.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (m_151570_(pos) || old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
        if (!(state.m_60734_() instanceof EntityBlock eb)) blockEntities.remove(pos);
        else if (m_8055_(pos) == state) {
            BlockEntity be = blockEntities.get(pos);
            if (be != null && old.m_60713_(state.m_60734_())) be.setBlockState(state);
            else if ((be = eb.m_142194_(pos, state)) != null) blockEntities.put(pos, be);
            else blockEntities.remove(pos);
        }
        return true;
    }

    /**
     * Always sets air, while Minecraft leaves the position's fluid, so removing a waterlogged
     * block leaves water there.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3 | (isMoving ? 64 : 0)); }

    public int getBlockLight(BlockPos pos) {
        int light = 0;
        // Light falls off by Manhattan distance straight through any block, unlike Minecraft's
        // light engine, which opaque blocks stop.
        for (var e : blocks.entrySet()) light = Math.max(light, e.getValue().getLightEmission() - e.getKey().distManhattan(pos));
        return light;
    }

    public boolean m_45772_(AABB box) { return m_45756_(null, box); }

    public boolean m_45756_(@Nullable Entity entity, AABB box) {
        if (entity != null && !worldBorder.isWithinBounds(box)) return false;
        for (BlockPos p : BlockPos.m_121976_(Mth.floor(box.minX), Mth.floor(box.minY), Mth.floor(box.minZ), Mth.floor(box.maxX), Mth.floor(box.maxY), Mth.floor(box.maxZ)))
            for (AABB b : m_8055_(p).m_60812_(this, p).toAabbs()) if (b.move(p).intersects(box)) return false;
        return m_6249_(entity, box, Entity::m_5829_).isEmpty();
    }

    public BlockHitResult clip(ClipContext c) {
        Vec3 a = c.from(), b = c.to();
        double[] o = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - o[0], b.f_82480_ - o[1], b.f_82481_ - o[2]};
        Direction back = Direction.getNearest(-d[0], -d[1], -d[2]);
        // The ray is sampled 64 times per block instead of walked cell by cell as in Minecraft, so
        // a path that only grazes a block corner between samples can miss it.
        int n = (int) (Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]) * 64) + 1;
        BlockPos last = null;
        for (int s = 0; s <= n; s++) {
            BlockPos pos = BlockPos.m_274561_(o[0] + d[0] * s / n, o[1] + d[1] * s / n, o[2] + d[2] * s / n);
            if (pos.equals(last)) continue;
            last = pos;
            BlockState state = m_8055_(pos);
            List<AABB> boxes = new ArrayList<>((c.block() == ClipContext.Block.COLLIDER ? state.m_60812_(this, pos) : state.getShape(this, pos)).toAabbs());
            FluidState f = m_6425_(pos);
            if (c.fluid() == ClipContext.Fluid.ANY && !f.m_76178_()) boxes.add(new AABB(0, 0, 0, 1, f.m_76155_(this, pos), 1));
            double best = 1;
            int axis = -1;
            for (AABB box : boxes) {
                box = box.move(pos);
                if (box.contains(o[0], o[1], o[2])) return new BlockHitResult(a, back, pos, true);
                double[] lo = {box.minX, box.minY, box.minZ}, hi = {box.maxX, box.maxY, box.maxZ};
                double in = -1, out = 2;
                int ax = -1;
                for (int i = 0; i < 3; i++) {
                    if (d[i] == 0) { if (o[i] < lo[i] || o[i] > hi[i]) out = -2; continue; }
                    double t1 = (lo[i] - o[i]) / d[i], t2 = (hi[i] - o[i]) / d[i];
                    if (Math.min(t1, t2) > in) { in = Math.min(t1, t2); ax = i; }
                    out = Math.min(out, Math.max(t1, t2));
                }
                if (ax >= 0 && in <= out && in <= best) { best = in; axis = ax; }
            }
            if (axis >= 0) return new BlockHitResult(new Vec3(o[0] + d[0] * best, o[1] + d[1] * best, o[2] + d[2] * best),
                    Direction.getNearest(axis == 0 ? -d[0] : 0, axis == 1 ? -d[1] : 0, axis == 2 ? -d[2] : 0), pos, false);
        }
        return BlockHitResult.miss(b, back, BlockPos.m_274561_(b.f_82479_, b.f_82480_, b.f_82481_));
    }

    public boolean m_7967_(Entity entity) { return addEntity(entity, false); }
    public boolean addLoadedEntity(Entity entity) { return addEntity(entity, true); }

    private boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (entity.m_213877_() || entities.stream().anyMatch(e -> e.m_20148_().equals(entity.m_20148_()))
                || MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk))) return false;
        return entities.add(entity);
    }

    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) if (e != except && !e.m_213877_() && e.m_20191_().intersects(box) && predicate.test(e)) out.add(e);
        return out;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (Entity e : m_6249_(null, box, clazz::isInstance)) if (predicate.test(clazz.cast(e))) out.add(clazz.cast(e));
        return out;
    }

    public List<? extends Player> players() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.m_213877_()) out.add(p);
        return out;
    }

    @Nullable public Player m_45930_(Entity entity, double distance) {
        Player best = null;
        double bestD = distance < 0 ? Double.MAX_VALUE : distance * distance;
        for (Player p : players()) {
            double d = p.m_20238_(entity.m_20182_());
            if (!p.m_5833_() && p.m_6084_() && d < bestD) { best = p; bestD = d; }
        }
        return best;
    }

    @Nullable public Player m_46003_(UUID uuid) { return players().stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null); }
    @Nullable public Entity getEntity(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        explosion.explode();
        return explosion;
    }

    protected void record(String kind, Object what, double x, double y, double z, @Nullable Entity source, int data) {
        events.add(new Record(kind, what, x, y, z, source, data));
    }

    /**
     * Sounds are only appended to events with volume, pitch and category dropped; nothing is
     * played or sent to clients as in Minecraft.
     */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        record("sound", sound, x, y, z, player, 0);
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }

    /**
     * Particle speeds are dropped; Minecraft's base Level draws nothing here, while this stub
     * records the call.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { record("particle", particle, x, y, z, null, 1); }

    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {
        record("levelEvent", type, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, player, data);
    }

    public void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos) { record("gameEvent", event, pos.f_82479_, pos.f_82480_, pos.f_82481_, entity, 0); }
    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) { m_220400_(entity, event, Vec3.m_82512_(pos)); }
}
