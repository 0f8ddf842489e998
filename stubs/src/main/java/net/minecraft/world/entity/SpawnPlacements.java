// Stand-in for net.minecraft.world.entity.SpawnPlacements.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent.MergedSpawnPredicate;

public class SpawnPlacements {
    public enum Type { ON_GROUND, IN_WATER }

    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }

    private static final Map<EntityType<?>, MergedSpawnPredicate<?>> DATA = new HashMap<>();

    public static Map<EntityType<?>, MergedSpawnPredicate<?>> all() { return new HashMap<>(DATA); }
    public static void put(EntityType<?> type, MergedSpawnPredicate<?> rule) { DATA.put(type, rule); }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        MergedSpawnPredicate<T> rule = (MergedSpawnPredicate<T>) DATA.get(type);
        return rule == null || rule.predicate().m_217080_(type, level, reason, pos, random);
    }
}
