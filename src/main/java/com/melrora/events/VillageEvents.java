package com.melrora.events;

import com.melrora.Config;
import com.mojang.logging.LogUtils;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.lang.reflect.Field;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Añade la vivienda del aldeano buff al pool de casas de cada tipo de aldea del vanilla al arrancar
 * el servidor. Si no se puede añadir, se omite con un aviso en el log.
 */
@Mod.EventBusSubscriber(modid = "melrora")
public class VillageEvents {

    private static final Logger LOGGER = LogUtils.getLogger();
    private static final String[] VILLAGE_TYPES = {"plains", "desert", "savanna", "snowy", "taiga"};

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        int weight = Config.BUFF_VILLAGER_HOUSE_WEIGHT.get();
        if (weight <= 0) {
            return;
        }
        MinecraftServer server = event.getServer();
        Registry<StructureTemplatePool> pools = server.m_206579_()
                .m_175515_(Registries.f_256948_);
        Registry<StructureProcessorList> processors = server.m_206579_()
                .m_175515_(Registries.f_257011_);
        Holder.Reference<StructureProcessorList> empty = processors.m_246971_(
                ResourceKey.m_135785_(Registries.f_257011_, new ResourceLocation("minecraft", "empty")));
        for (String type : VILLAGE_TYPES) {
            ResourceLocation poolId = new ResourceLocation("minecraft", "village/" + type + "/houses");
            StructureTemplatePool pool = pools.m_7745_(poolId);
            if (pool == null) {
                continue; // pool ausente: se omite este tipo de aldea
            }
            StructurePoolElement house = StructurePoolElement.m_210531_(
                            "melrora:buff_villager_house_" + type, empty)
                    .apply(StructureTemplatePool.Projection.RIGID);
            addToPool(pool, house, weight);
        }
    }

    /**
     * Busca por reflexión el campo de tipo ObjectArrayList con las plantillas del pool y añade el
     * elemento tantas veces como indique el peso. Si no se encuentra o falla, solo se avisa en el log.
     */
    @SuppressWarnings("unchecked")
    private static void addToPool(StructureTemplatePool pool, StructurePoolElement element, int weight) {
        try {
            for (Field field : StructureTemplatePool.class.getDeclaredFields()) {
                if (field.getType() == ObjectArrayList.class) {
                    field.setAccessible(true);
                    ObjectArrayList<StructurePoolElement> templates = (ObjectArrayList<StructurePoolElement>) field.get(pool);
                    for (int i = 0; i < weight; i++) {
                        templates.add(element);
                    }
                    return;
                }
            }
            LOGGER.warn("[melrora] No se encontro la lista de plantillas del pool; la vivienda no se anadira");
        } catch (ReflectiveOperationException | RuntimeException e) {
            LOGGER.warn("[melrora] No se pudo anadir la vivienda al pool de aldeas", e);
        }
    }
}
