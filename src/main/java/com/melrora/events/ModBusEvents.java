/*
 * Registers content with the mod event bus on load. The Common class, subscribed on every side,
 * supplies attribute sets for the mod's living entities and spawn placement rules for three of
 * them. The Client class is loaded only on the client. It registers entity and block entity
 * renderer factories, adds a wings layer to each player skin renderer, requests one extra model,
 * and registers model layer definitions. Each layer location is a constant on a renderer or layer
 * class, paired with the model factory that builds its geometry. The handlers are independent of
 * each other, so the order in which Forge fires them imposes no order here.
 */
package com.melrora.events;

import com.melrora.client.AquaticEndermanRenderer;
import com.melrora.client.BatWingsLayer;
import com.melrora.client.BoatCartModel;
import com.melrora.client.BoatCartRenderer;
import com.melrora.client.BuffVillagerRenderer;
import com.melrora.client.ClownChickenRenderer;
import com.melrora.client.ExplosiveLighterRenderer;
import com.melrora.client.ExplosiveVillagerRenderer;
import com.melrora.client.FishingCatRenderer;
import com.melrora.client.GiantBedRenderer;
import com.melrora.client.GiantSheepModel;
import com.melrora.client.GiantSheepRenderer;
import com.melrora.client.LivingWaterBlockRenderer;
import com.melrora.client.VillagerHeadLayer;
import com.melrora.client.WalkingSalmonRenderer;
import com.melrora.client.WaterBlockModel;
import com.melrora.client.WinglessBatRenderer;
import com.melrora.client.ZombieBuffVillagerRenderer;
import com.melrora.entity.AquaticEnderman;
import com.melrora.entity.FishingCat;
import com.melrora.entity.LivingWaterBlock;
import com.melrora.entity.WalkingSalmon;
import com.melrora.entity.WinglessBat;
import com.melrora.entity.ZombieBuffVillager;
import com.melrora.init.ModBlockEntities;
import com.melrora.init.ModEntities;

import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Eventos del bus mod del mod: registro de atributos, reglas de aparición, renderizadores y capas de modelo.
 */
public class ModBusEvents {

    /**
     * No dist is given, so these handlers run on both the physical client and a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = "melrora", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Common {

        @SubscribeEvent
        public static void attributes(EntityAttributeCreationEvent event) {
            // Each entity type gets a builder from a vanilla class's static factory or from the
            // entity's own class, and every builder goes through the same final call before it is
            // stored.
            event.put(ModEntities.EXPLOSIVE_VILLAGER.get(), Villager.m_35503_().m_22265_());
            // LivingWaterBlock, FishingCat and WalkingSalmon supply their own attribute factories
            // instead of reusing a vanilla one.
            event.put(ModEntities.LIVING_WATER_BLOCK.get(), LivingWaterBlock.createAttributes().m_22265_());
            event.put(ModEntities.AQUATIC_ENDERMAN.get(), AquaticEnderman.m_32541_().m_22265_());
            event.put(ModEntities.GIANT_SHEEP.get(), Sheep.m_29873_().m_22265_());
            event.put(ModEntities.CLOWN_CHICKEN.get(), Chicken.m_28263_().m_22265_());
            event.put(ModEntities.FISHING_CAT.get(), FishingCat.createAttributes().m_22265_());
            // El aldeano buff usa los atributos del gólem de hierro
            event.put(ModEntities.BUFF_VILLAGER.get(), IronGolem.m_28883_().m_22265_());
            // Los atributos del zombi buff se definen en su clase
            event.put(ModEntities.ZOMBIE_BUFF_VILLAGER.get(), ZombieBuffVillager.createZombieAttributes().m_22265_());
            event.put(ModEntities.WALKING_SALMON.get(), WalkingSalmon.createAttributes().m_22265_());
            event.put(ModEntities.WINGLESS_BAT.get(), WinglessBat.m_27455_().m_22265_());
        }

        /**
         * Only these three types get placement rules here; the others keep whatever rules, if any,
         * are registered elsewhere.
         */
        @SubscribeEvent
        public static void spawnPlacements(SpawnPlacementRegisterEvent event) {
            // REPLACE discards any placement already registered for the salmon, so only this
            // ground rule and its own checkSpawnRules decide where it spawns.
            event.register(ModEntities.WALKING_SALMON.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WalkingSalmon::checkSpawnRules,
                    SpawnPlacementRegisterEvent.Operation.REPLACE);
            // The aquatic enderman spawns in water, with positions measured against the ocean
            // floor heightmap, and REPLACE makes its own checkSpawnRules the only predicate.
            event.register(ModEntities.AQUATIC_ENDERMAN.get(), SpawnPlacements.Type.IN_WATER,
                    Heightmap.Types.OCEAN_FLOOR, AquaticEnderman::checkSpawnRules,
                    SpawnPlacementRegisterEvent.Operation.REPLACE);
            // OR: basta con que se cumpla esta regla o cualquiera ya registrada
            event.register(ModEntities.CLOWN_CHICKEN.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_,
                    SpawnPlacementRegisterEvent.Operation.OR);
        }
    }

    /**
     * Restricting this subscriber to Dist.CLIENT keeps the renderer and model classes it
     * references from being loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = "melrora", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Client {

        /**
         * Each constructor reference is a factory that Forge calls later with a renderer context,
         * so no renderer is built during this event.
         */
        @SubscribeEvent
        public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.EXPLOSIVE_VILLAGER.get(), ExplosiveVillagerRenderer::new);
            event.registerEntityRenderer(ModEntities.LIVING_WATER_BLOCK.get(), LivingWaterBlockRenderer::new);
            event.registerEntityRenderer(ModEntities.AQUATIC_ENDERMAN.get(), AquaticEndermanRenderer::new);
            event.registerEntityRenderer(ModEntities.GIANT_SHEEP.get(), GiantSheepRenderer::new);
            event.registerEntityRenderer(ModEntities.CLOWN_CHICKEN.get(), ClownChickenRenderer::new);
            event.registerEntityRenderer(ModEntities.FISHING_CAT.get(), FishingCatRenderer::new);
            event.registerEntityRenderer(ModEntities.BUFF_VILLAGER.get(), BuffVillagerRenderer::new);
            event.registerEntityRenderer(ModEntities.BOAT_CART.get(), BoatCartRenderer::new);
            event.registerEntityRenderer(ModEntities.WINGLESS_BAT.get(), WinglessBatRenderer::new);
            event.registerEntityRenderer(ModEntities.WALKING_SALMON.get(), WalkingSalmonRenderer::new);
            // The giant bed is a block entity, so its renderer goes through the block entity
            // registration, unlike the entity renderers around it.
            event.registerBlockEntityRenderer(ModBlockEntities.GIANT_BED.get(), GiantBedRenderer::new);
            event.registerEntityRenderer(ModEntities.ZOMBIE_BUFF_VILLAGER.get(), ZombieBuffVillagerRenderer::new);
        }

        /** Añade la capa de alas de murciélago a los renderizadores de jugador de cada skin. */
        @SubscribeEvent
        public static void addLayers(EntityRenderersEvent.AddLayers event) {
            // The skins come from the event's skin names, and a name can map to no renderer, which
            // is why the null check follows.
            for (String skin : event.getSkins()) {
                PlayerRenderer renderer = event.getSkin(skin);
                if (renderer != null) {
                    // The wings layer is built with this player renderer as its parent and with
                    // the event's entity model set, and it is attached to every non-null skin
                    // renderer.
                    renderer.m_115326_(new BatWingsLayer<>(renderer, event.getEntityModels()));
                }
            }
        }

        /** Registra el modelo base del mechero explosivo para que se cargue. */
        @SubscribeEvent
        public static void additionalModels(ModelEvent.RegisterAdditional event) {
            event.register(ExplosiveLighterRenderer.BASE_MODEL);
        }

        /**
         * Each layer location is paired with a supplier of its model definition; a location that a
         * renderer bakes but that is not registered here would have no geometry.
         */
        @SubscribeEvent
        public static void layers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(LivingWaterBlockRenderer.LAYER, WaterBlockModel::createBodyLayer);
            event.registerLayerDefinition(VillagerHeadLayer.LAYER, VillagerHeadLayer::createLayer);
            // The boat cart uses two separate layers, one for the boat part and one for the cart
            // part, each built by its own factory method.
            event.registerLayerDefinition(BoatCartRenderer.BOAT_LAYER, BoatCartModel::createBoatLayer);
            event.registerLayerDefinition(BoatCartRenderer.CART_LAYER, BoatCartModel::createCartLayer);
            // The giant sheep registers two layers from the same factory: false builds the body
            // layer and true builds the fur layer.
            event.registerLayerDefinition(GiantSheepRenderer.LAYER, () -> GiantSheepModel.createLayer(false));
            event.registerLayerDefinition(GiantSheepRenderer.FUR_LAYER, () -> GiantSheepModel.createLayer(true));
        }
    }
}
