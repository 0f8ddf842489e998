// Stand-in for net.minecraft.world.level.Explosion.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public record Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
    void explode() {
        Vec3 c = new Vec3(x, y, z);
        double d = radius * 2;
        for (Entity e : level.m_6249_(source, new AABB(x, y, z, x, y, z).m_82400_(d + 1), e -> e instanceof LivingEntity)) {
            // No exposure is sampled, so walls give no cover, and damage is not truncated to whole
            // points as Minecraft does.
            double impact = 1 - Math.sqrt(e.m_20238_(c)) / d;
            if (impact < 0) continue;
            e.m_6469_(level.damageSources().explosion(source, source), (float) ((impact * impact + impact) / 2 * 7 * d + 1));
            e.m_20256_(e.m_20184_().add(e.m_20182_().m_82546_(c).m_82541_().m_82490_(impact)));
        }
        level.m_6263_(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4, 1);
        if (interaction == Level.ExplosionInteraction.NONE || interaction == Level.ExplosionInteraction.MOB && !level.m_46469_().m_46207_(GameRules.f_46132_)) return;
        // Blocks are picked by distance only, ignoring blast resistance.
        List<BlockPos> blown = level.blocks.keySet().stream().filter(p -> Vec3.m_82512_(p).m_82557_(c) <= radius * radius && level.m_6425_(p).m_76178_())
                .sorted(Comparator.comparingDouble(p -> Vec3.m_82512_(p).m_82557_(c))).toList();
        for (BlockPos p : blown) {
            BlockState s = level.m_8055_(p);
            if (!s.m_60795_()) s.m_60734_().onBlockExploded(s, level, p, this);
        }
        if (fire) for (BlockPos p : blown)
            if (level.f_46441_.m_188503_(3) == 0 && level.m_8055_(p).m_60795_() && level.m_8055_(p.m_7495_()).m_280555_())
                level.m_7731_(p, Blocks.FIRE.m_49966_(), 3);
    }
}
