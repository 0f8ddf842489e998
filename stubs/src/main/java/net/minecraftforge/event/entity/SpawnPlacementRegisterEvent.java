// Stand-in for net.minecraftforge.event.entity.SpawnPlacementRegisterEvent.
package net.minecraftforge.event.entity;

import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.SpawnPlacements.SpawnPredicate;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    private final Map<EntityType<?>, MergedSpawnPredicate<?>> map;

    public SpawnPlacementRegisterEvent(Map<EntityType<?>, MergedSpawnPredicate<?>> map) { this.map = map; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
                                            SpawnPredicate<T> predicate, Operation operation) {
        MergedSpawnPredicate<T> old = (MergedSpawnPredicate<T>) map.get(entityType);
        SpawnPredicate<T> a = old == null ? null : old.predicate(), p = predicate;
        if (a != null && operation == Operation.OR) p = (t, l, r, pos, rand) -> a.m_217080_(t, l, r, pos, rand) || predicate.m_217080_(t, l, r, pos, rand);
        if (a != null && operation == Operation.AND) p = (t, l, r, pos, rand) -> a.m_217080_(t, l, r, pos, rand) && predicate.m_217080_(t, l, r, pos, rand);
        map.put(entityType, new MergedSpawnPredicate<>(p, placementType, heightmap));
    }

    public enum Operation { REPLACE, OR, AND }

    public record MergedSpawnPredicate<T extends Entity>(SpawnPredicate<T> predicate, SpawnPlacements.Type placementType, Heightmap.Types heightmap) {}
}
