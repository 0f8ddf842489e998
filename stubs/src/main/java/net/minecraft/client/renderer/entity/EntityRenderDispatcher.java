// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    private final EntityRendererProvider.Context context;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final Map<String, EntityRenderer<? extends Player>> skins = new LinkedHashMap<>();

    public EntityRenderDispatcher(ItemRenderer itemRenderer, EntityModelSet models) { context = new EntityRendererProvider.Context(itemRenderer, models); }

    public void reload() {
        EntityRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        skins.put("default", new PlayerRenderer(context, false));
        skins.put("slim", new PlayerRenderer(context, true));
    }

    @SuppressWarnings("unchecked")
    public <E extends Entity> void render(E entity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        // Every player is drawn with the default skin renderer; the game picks default or slim
        // from the player's model type.
        EntityRenderer<E> renderer = (EntityRenderer<E>) (entity instanceof Player ? skins.get("default") : renderers.get(entity.m_6095_()));
        renderer.m_7392_(entity, entity.m_146908_(), partialTick, pose, buffers, light);
    }
}
