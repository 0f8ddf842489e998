// Stand-in for net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import com.mojang.datafixers.util.Either;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.AABB;

public class ServerPlayer extends Player {
    private boolean spectator;

    public ServerPlayer(ServerLevel level, String name) { super(EntityType.PLAYER, level, name); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    @Override public boolean m_5833_() { return spectator; }

    public void setCreative(boolean creative) { m_150110_().f_35937_ = creative; }
    public void setSpectator(boolean spectator) { this.spectator = spectator; }

    // beds work only where the dimension allows, within reach, at night and with no monster near
    @Override
    public Either<BedSleepingProblem, Unit> m_7720_(BlockPos pos) {
        // Unlike Minecraft, monsters here block even creative players, and there is no obstruction
        // check and no respawn point is set.
        BedSleepingProblem p = isSleepingInBed() || !m_6084_() ? BedSleepingProblem.OTHER_PROBLEM
                : !m_9236_().m_6042_().f_63862_() ? BedSleepingProblem.NOT_POSSIBLE_HERE
                : !new AABB(pos).inflate(2.5D, 1.5D, 2.5D).move(0, -0.5D, 0).m_82390_(m_20182_()) ? BedSleepingProblem.TOO_FAR_AWAY
                : m_9236_().m_46461_() ? BedSleepingProblem.NOT_POSSIBLE_NOW
                : m_9236_().m_6443_(Monster.class, new AABB(pos).inflate(7.5D, 4.5D, 7.5D), m -> m.m_6084_()).isEmpty() ? null : BedSleepingProblem.NOT_SAFE;
        return p == null ? super.m_7720_(pos) : Either.left(p);
    }
}
