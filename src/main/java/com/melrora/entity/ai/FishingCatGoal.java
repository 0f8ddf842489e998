/*
 * Drives a cat's shore-fishing behaviour through three phases. First, a throttled search samples
 * nearby blocks for water with air above and a solid bank beside it. The cat then walks to the
 * nearest reachable bank and sits through a timed session of bite and nibble cycles, each of which
 * spawns loot at the bobber point and flings it toward the cat. The fields stand and bobber are
 * written by findShore and read by every later step, so m_8056_ relies on a successful search
 * having run first. The goal ends once phase becomes DONE.
 */
package com.melrora.entity.ai;

import com.melrora.Config;
import com.melrora.entity.FishingCat;
import com.melrora.init.ModItems;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/** 钓鱼猫：每 3-6 秒在附近寻找一处水岸，走过去坐下钓鱼；咬钩后收竿，把渔获抛向自己。 */
public class FishingCatGoal extends Goal {

    /**
     * WALK moves to the stand block, FISH runs the bite timers, and DONE makes m_8045_ fail so the
     * goal ends.
     */
    private enum Phase { WALK, FISH, DONE }

    /**
     * stand is the open feet block on the bank; bobber is the point on the water's top surface
     * that the cat faces.
     */
    private record Shore(BlockPos stand, Vec3 bobber) {}

    private final FishingCat cat;

    /** 一次寻找同时取回「站位」与它面向的水面点。 */
    private BlockPos stand;
    /**
     * Holds this value until the first successful search replaces it.
     */
    private Vec3 bobber = Vec3.f_82478_;

    private Phase phase = Phase.DONE;
    /**
     * Absolute f_19797_ value before which m_8036_ skips searching, so the 600-sample scan does
     * not run every tick.
     */
    private int nextSearchTick = 60;
    private int walkTicks;
    /**
     * sessionEnd is an absolute tick, biteTimer counts down to the next nibble, and a positive
     * nibbleTimer means a nibble is in progress.
     */
    private int sessionEnd;
    private int biteTimer;
    private int nibbleTimer;

    public FishingCatGoal(FishingCat cat) {
        this.cat = cat;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (cat.f_19797_ < nextSearchTick) {
            return false;
        }
        // The next search is scheduled before findShore runs, so a failed search is throttled too:
        // at f_19797_ 1000 the next try comes at 1060 or later.
        nextSearchTick = cat.f_19797_ + 60 + cat.m_217043_().m_188503_(60);
        return findShore();
    }

    @Override
    public boolean m_8045_() {
        // m_8037_ and fishTick signal the end of a walk or session only by setting phase to DONE.
        return phase != Phase.DONE && cat.m_6084_() && cat.f_20916_ == 0;
    }

    /** 计时（走路、咬钩、收竿）按游戏刻算，所以每刻都要 tick。 */
    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        phase = Phase.WALK;
        walkTicks = 0;
        // Targets the block centre (the +0.5 offsets) at speed 1; stand is non-null here only
        // because m_8036_ returned true after findShore set it.
        cat.m_21573_().m_26519_(stand.m_123341_() + 0.5, stand.m_123342_(), stand.m_123343_() + 0.5, 1);
    }

    @Override
    public void m_8041_() {
        cat.setFishing(false);
        cat.m_21573_().m_26573_();
        phase = Phase.DONE;
        // After a walk or session, the next search waits 600 ticks plus a random extra, which is
        // much longer than the 60-tick retry after a failed search.
        nextSearchTick = cat.f_19797_ + 600 + cat.m_217043_().m_188503_(600);
    }

    @Override
    public void m_8037_() {
        if (phase == Phase.WALK) {
            walkTicks++;
            double dx = cat.m_20185_() - (stand.m_123341_() + 0.5);
            double dz = cat.m_20189_() - (stand.m_123343_() + 0.5);
            double horizontal = dx * dx + dz * dz;
            // horizontal is a squared distance, so 0.6 means about 0.77 blocks; for example, dx =
            // dz = 0.5 gives 0.5 and fishing starts.
            if (horizontal < 0.6) {
                beginFishing();
            } else if (cat.m_21573_().m_26571_() || walkTicks > 600) {
                // When navigation stops or 600 walk ticks pass, the cat still fishes if it is
                // within 2 blocks (4.0 squared); otherwise the goal gives up.
                if (horizontal < 4.0) {
                    beginFishing();
                } else {
                    phase = Phase.DONE;
                }
            }
        } else if (phase == Phase.FISH) {
            fishTick();
        }
    }

    private void beginFishing() {
        RandomSource random = cat.m_217043_();
        cat.m_21573_().m_26573_();
        phase = Phase.FISH;
        cat.setFishing(true);
        // A session lasts 2400 ticks plus a random extra, and the first nibble waits at least 100
        // ticks.
        sessionEnd = cat.f_19797_ + 2400 + random.m_188503_(2400);
        biteTimer = 100 + random.m_188503_(200);
        nibbleTimer = 0;
    }

    private void fishTick() {
        Level level = cat.m_9236_();

        // Navigation is stopped every tick so that nothing moves the cat off its spot while it
        // fishes.
        cat.m_21573_().m_26573_();
        faceBobber();

        // 漂子下方 0.1 格仍在它的水里（浅流水只有 1/9 格高）。
        if (cat.f_19797_ >= sessionEnd || !isSurfaceWater(level, BlockPos.m_274561_(bobber.f_82479_, bobber.f_82480_ - 0.1, bobber.f_82481_))) {
            phase = Phase.DONE;
            return;
        }
        // The checks above run on both sides, but timers, loot and effects advance only on a
        // ServerLevel.
        if (!(level instanceof ServerLevel server)) {
            return;
        }

        // During a nibble, bubbles appear on every third tick; when the count reaches zero, the
        // cat reels in and a new wait of at least 100 ticks begins.
        if (nibbleTimer > 0) {
            nibbleTimer--;
            if (nibbleTimer % 3 == 0) {
                server.m_8767_(ParticleTypes.f_123816_, bobber.f_82479_, bobber.f_82480_, bobber.f_82481_, 3, 0.25, 0.0, 0.25, 0.0);
            }
            if (nibbleTimer == 0) {
                reel(server);
                biteTimer = 100 + cat.m_217043_().m_188503_(300);
            }
        } else if (--biteTimer <= 0) {
            nibbleTimer = 20 + cat.m_217043_().m_188503_(20);
            server.m_6263_(null, bobber.f_82479_, bobber.f_82480_, bobber.f_82481_, SoundEvents.f_11940_, SoundSource.NEUTRAL, 0.25f, 1.0f);
        } else if (cat.f_19797_ % 20 == 0) {
            server.m_8767_(ParticleTypes.f_123816_, bobber.f_82479_, bobber.f_82480_, bobber.f_82481_, 1, 0.15, 0.0, 0.15, 0.0);
        }
    }

    /** 把身体和头转向水面漂子。 */
    private void faceBobber() {
        double dx = bobber.f_82479_ - cat.m_20185_();
        double dz = bobber.f_82481_ - cat.m_20189_();
        // The angle from m_14136_(dz, dx) is converted to degrees and shifted by -90 to give the
        // cat's yaw.
        float yaw = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0f;
        cat.m_146922_(yaw);
        // Body and head yaw are set to the same value so that neither lags behind the turn.
        cat.f_20883_ = yaw;
        cat.f_20885_ = yaw;
        cat.m_21563_().m_24946_(bobber.f_82479_, bobber.f_82480_, bobber.f_82481_);
    }

    private void reel(ServerLevel server) {

        List<ItemStack> drops = new ArrayList<>();

        // A successful giant roll skips the loot table entirely, so the catch is exactly one giant
        // salmon.
        boolean giant = cat.m_217043_().m_188500_() < Config.GIANT_SALMON_CHANCE.get();

        if (giant) {
            drops.add(new ItemStack(ModItems.GIANT_SALMON.get()));
        } else {
            // The loot context uses the bobber as its origin, with a fresh Items.f_42523_ stack
            // and the cat filled in as context parameters.
            LootParams params = new LootParams.Builder(server)
                    .m_287286_(LootContextParams.f_81460_, bobber)
                    .m_287286_(LootContextParams.f_81463_, new ItemStack(Items.f_42523_))
                    .m_287286_(LootContextParams.f_81455_, cat)
                    .m_287239_(0.0f)
                    .m_287235_(LootContextParamSets.f_81414_);
            LootTable table = server.m_7654_().m_278653_().m_278676_(BuiltInLootTables.f_78720_);
            drops.addAll(table.m_287195_(params));
        }

        for (ItemStack stack : drops) {
            ItemEntity item = new ItemEntity(server, bobber.f_82479_, bobber.f_82480_, bobber.f_82481_, stack);
            double dx = cat.m_20185_() - bobber.f_82479_;
            double dy = cat.m_20186_() - bobber.f_82480_;
            double dz = cat.m_20189_() - bobber.f_82481_;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Velocity is 10% of the offset to the cat plus an upward lift: a cat 4 blocks away at
            // the same height gives 0.4 horizontal and 0.16 vertical.
            item.m_20334_(
                    dx * 0.1,
                    dy * 0.1 + Math.sqrt(dist) * 0.08,
                    dz * 0.1);
            server.m_7967_(item);
        }

        server.m_6263_(
                null,
                bobber.f_82479_,
                bobber.f_82480_,
                bobber.f_82481_,
                SoundEvents.f_11940_,
                SoundSource.NEUTRAL,
                1.0f,
                1.0f
        );
        server.m_8767_(ParticleTypes.f_123769_, bobber.f_82479_, bobber.f_82480_, bobber.f_82481_, 20, 0.3, 0.1, 0.3, 0.2);
        server.m_8767_(ParticleTypes.f_123795_, bobber.f_82479_, bobber.f_82480_ - 0.2, bobber.f_82481_, 10, 0.3, 0.1, 0.3, 0.05);
        // A giant catch adds an extra particle burst and a sound at the cat's position.
        if (giant) {
            server.m_8767_(ParticleTypes.f_123815_, bobber.f_82479_, bobber.f_82480_ + 0.5, bobber.f_82481_, 40, 0.4, 0.4, 0.4, 0.15);
            server.m_5594_(null, cat.m_20183_(), SoundEvents.f_12275_, SoundSource.NEUTRAL, 1.0f, 1.0f);
        }
        cat.m_5496_(SoundEvents.f_11792_, 1.0f, 1.0f);
    }

    /**
     * 在附近随机撒点找表层水，旁边要有顶面实心、上方两格可站立的岸；站位在岸上，漂子沿该方向最多再前进 2 格水面。
     * 按距离取最近的 4 个，选第一个能走到的。
     */
    private boolean findShore() {
        Level level = cat.m_9236_();
        int radius = Config.FISHING_CAT_SEARCH_RADIUS.get();
        BlockPos origin = cat.m_20183_();
        RandomSource random = cat.m_217043_();
        List<Shore> found = new ArrayList<>();
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();

        // Each sample picks from 2*radius+1 offsets on x and z centred on the cat and from 13
        // offsets vertically; repeated samples can add the same shore more than once.
        for (int i = 0; i < 600; i++) {
            p.m_122178_(
                    origin.m_123341_() + random.m_188503_(2 * radius + 1) - radius,
                    origin.m_123342_() + random.m_188503_(13) - 6,
                    origin.m_123343_() + random.m_188503_(2 * radius + 1) - radius
            );
            if (!level.m_46805_(p) || !isSurfaceWater(level, p)) {
                continue;
            }
            BlockPos water = p.m_7949_();
            for (Direction d : Direction.Plane.HORIZONTAL) {
                // The bank is the block on the side opposite d, so a cat standing on it faces d
                // toward the water; one water block can yield up to four shores.
                BlockPos ground = water.m_121945_(d.m_122424_());
                BlockPos feet = ground.m_7494_();
                // The bank needs a sturdy top face, plus open, dry feet and head blocks above it.
                if (!level.m_8055_(ground).m_60783_(level, ground, Direction.UP) || !isFree(level, feet) || !isFree(level, feet.m_7494_())) {
                    continue;
                }
                // 沿朝向最多前进 2 格，仍是表层水就把漂子往外放。
                BlockPos far = water;
                for (int k = 0; k < 2; k++) {
                    BlockPos next = far.m_121945_(d);
                    if (!isSurfaceWater(level, next)) {
                        break;
                    }
                    far = next;
                }
                // The fluid height is added to the block's y so that the bobber sits on the
                // water's top rather than at the block's base.
                double surface = far.m_123342_() + level.m_6425_(far).m_76155_(level, far);
                found.add(new Shore(feet, new Vec3(far.m_123341_() + 0.5, surface, far.m_123343_() + 0.5)));
            }
        }

        if (found.isEmpty()) {
            return false;
        }
        // Sorting by distance to the stand centre means that the nearest of at most four
        // candidates with a path passing both checks wins.
        found.sort(Comparator.comparingDouble(s -> cat.m_20238_(Vec3.m_82539_(s.stand()))));
        PathNavigation navigation = cat.m_21573_();
        for (int i = 0; i < Math.min(4, found.size()); i++) {
            Shore shore = found.get(i);
            Path path = navigation.m_7864_(shore.stand(), 0);
            if (path != null && path.m_77403_()) {
                // stand and bobber change only here, so a failed search leaves the previous values
                // untouched.
                stand = shore.stand();
                bobber = shore.bobber();
                return true;
            }
        }
        return false;
    }

    /** 是水，且上方是空气。 */
    private static boolean isSurfaceWater(Level level, BlockPos pos) {
        return level.m_6425_(pos).m_205070_(FluidTags.f_13131_) && level.m_8055_(pos.m_7494_()).m_60795_();
    }

    private static boolean isFree(Level level, BlockPos pos) {
        // A block counts as free only when it has an empty collision shape and contains no fluid.
        return level.m_8055_(pos).m_60812_(level, pos).m_83281_()
                && level.m_6425_(pos).m_76178_();
    }
}
