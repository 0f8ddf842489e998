// Stand-in for net.minecraft.world.entity.monster.Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    // dark enough: no block light, and the sky-darkened light at most a random 0..7
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // This stub has no random sky-light roll and no per-dimension light limits; the real check
        // applies both.
        return level.m_46791_() != Difficulty.PEACEFUL && level.getBlockLight(pos) == 0 && level.getMaxLocalRawBrightness(pos) <= random.m_188503_(8)
                && Mob.m_217057_(type, level, reason, pos, random);
    }
}
