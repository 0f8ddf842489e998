// Stand-in for Forge.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = scan();
        try {
            for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the Dist list and modid, whereas Forge skips subscribers whose Dist excludes
            // the running side.
            if (s != null) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ForgeRegistry<?> registry : List.copyOf(ForgeRegistry.ALL)) modBus.post(new RegisterEvent(registry));
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);
        Map<EntityType<?>, SpawnPlacementRegisterEvent.MergedSpawnPredicate<?>> placements = SpawnPlacements.all();
        modBus.post(new SpawnPlacementRegisterEvent(placements));
        placements.forEach(SpawnPlacements::put);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Minecraft.m_91087_().getEntityRenderDispatcher().reload();
        modBus.post(new EntityRenderersEvent.AddLayers());
        modBus.post(new ModelEvent.RegisterAdditional());
    }

    private static List<Class<?>> scan() {
        ClassLoader loader = StandInLoader.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        List<Class<?>> classes = new ArrayList<>();
        try {
            // Finds classes only under one fixed package; Forge scans annotations across all
            // loaded mod files.
            for (URL url : Collections.list(loader.getResources("com/melrora"))) {
                Path root = Path.of(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root.resolve("com/melrora"))) {
                    files.map(f -> root.relativize(f).toString()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n.replace(".class", "").replace('/', '.')));
                }
            }
            for (String n : names) classes.add(Class.forName(n, false, loader));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan com/melrora", e);
        }
        return classes;
    }
}
