/*
 * Renders chickens with vanilla's chicken geometry but returns one fixed mod texture for every
 * chicken.
 */
package com.melrora.client;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

/**
 * Same geometry as vanilla's chicken renderer, with this mod's own clown texture.
 */
public class ClownChickenRenderer extends ChickenRenderer {

    private static final ResourceLocation TEXTURE = new ResourceLocation("melrora", "textures/entity/clown_chicken.png");

    public ClownChickenRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(Chicken entity) {
        // The entity is never consulted, so every chicken shares this texture whatever its state.
        return TEXTURE;
    }
}
