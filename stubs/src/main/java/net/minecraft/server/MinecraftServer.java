// Stand-in for net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.*;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.structure.pools.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
    private final GameRules gameRules = new GameRules();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final List<TickTask> tasks = new ArrayList<>();
    private final LootDataManager lootData = new LootDataManager();
    private final RegistryAccess registries;
    private final List<AddedSpawn> addedSpawns = readAddedSpawns();
    private int tickCount;

    private record AddedSpawn(EntityType<?> type, int min, int max) {}

    public MinecraftServer() { this("plains", "desert", "savanna", "snowy", "taiga"); }

    // a server whose data holds the village house pools of these types only
    public MinecraftServer(String... villageTypes) {
        levels.put(Level.f_46428_, new ServerLevel(this, DimensionType.OVERWORLD));
        levels.put(Level.f_46429_, new ServerLevel(this, DimensionType.NETHER));
        levels.put(Level.f_46430_, new ServerLevel(this, DimensionType.END));
        MappedRegistry<StructureTemplatePool> pools = new MappedRegistry<>(Registries.f_256948_);
        MappedRegistry<StructureProcessorList> processors = new MappedRegistry<>(Registries.f_257011_);
        var empty = processors.register(ResourceKey.m_135785_(Registries.f_257011_, new ResourceLocation("minecraft", "empty")), new StructureProcessorList());
        for (String type : villageTypes) {
            ResourceLocation id = new ResourceLocation("minecraft", "village/" + type + "/houses");
            // Each houses pool holds a single rigid small house; Minecraft's village house pools
            // hold many weighted houses.
            pools.register(ResourceKey.m_135785_(Registries.f_256948_, id), new StructureTemplatePool(List.of(
                    StructurePoolElement.m_210531_(id + "/" + type + "_small_house_1", empty).apply(StructureTemplatePool.Projection.RIGID))));
        }
        // Only these two registries exist, so asking for any other throws; Minecraft's registry
        // access holds every registry.
        registries = RegistryAccess.of(pools, processors);
        MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
    }

    public void tickServer() {
        tickCount++;
        for (TickTask t; (t = tasks.stream().filter(x -> x.tick() <= tickCount).findFirst().orElse(null)) != null; ) {
            tasks.remove(t);
            t.run();
        }
        for (ServerLevel level : levels.values()) level.tick();
        // Only biome-modifier spawns run here, every 20 ticks near each overworld player;
        // Minecraft spawns per loaded chunk from each biome's own spawn lists.
        if (tickCount % 20 == 0) for (AddedSpawn spawn : addedSpawns)
            for (ServerPlayer player : m_129783_().players()) m_129783_().trySpawnNear(player, spawn.type(), spawn.min(), spawn.max());
    }

    // every data/*/forge/biome_modifier/*.json of type forge:add_spawns; with no biomes here, the overworld counts as each one named
    private static List<AddedSpawn> readAddedSpawns() {
        List<AddedSpawn> out = new ArrayList<>();
        try {
            for (var url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data")))
                if (url.getProtocol().equals("file"))
                    try (var walk = Files.walk(Path.of(url.toURI()), 4)) {
                        for (Path p : walk.filter(p -> p.getParent().endsWith(Path.of("forge", "biome_modifier")) && p.toString().endsWith(".json")).toList()) {
                            JsonObject modifier = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                            if (!modifier.get("type").getAsString().equals("forge:add_spawns")) continue;
                            JsonObject spawner = modifier.getAsJsonObject("spawners");
                            String id = spawner.get("type").getAsString();
                            out.add(new AddedSpawn(ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> t.getKey().toString().equals(id)).findFirst().orElseThrow(),
                                    spawner.get("minCount").getAsInt(), spawner.get("maxCount").getAsInt()));
                        }
                    }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    public void m_6937_(TickTask task) { tasks.add(task); }
    public int m_129921_() { return tickCount; }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    @Nullable public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public GameRules getGameRules() { return gameRules; }
    public RegistryAccess m_206579_() { return registries; }
    public LootDataManager m_278653_() { return lootData; }
}
