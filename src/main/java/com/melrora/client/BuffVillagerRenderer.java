/*
 * Draws the iron golem model with a body texture from this class and adds a VillagerHeadLayer
 * built from its own baked layer and a head texture. The two textures are fixed at construction.
 */
package com.melrora.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

/**
 * Renders vanilla's iron golem model with this mod's own body texture and uses
 * {@link VillagerHeadLayer} to put a villager head on top.
 */
public class BuffVillagerRenderer extends IronGolemRenderer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("melrora", "textures/entity/buff_villager.png");

    private final ResourceLocation bodyTexture;

    public BuffVillagerRenderer(EntityRendererProvider.Context ctx) {
        this(ctx, TEXTURE, VillagerHeadLayer.VILLAGER_TEXTURE);
    }

    /**
     * This constructor lets a subclass supply other body and head textures. The public constructor
     * passes this mod's body texture and VillagerHeadLayer.VILLAGER_TEXTURE.
     */
    protected BuffVillagerRenderer(EntityRendererProvider.Context ctx, ResourceLocation bodyTexture,
                                   ResourceLocation headTexture) {
        super(ctx);
        this.bodyTexture = bodyTexture;
        m_115326_(new VillagerHeadLayer(this, ctx.m_174023_(VillagerHeadLayer.LAYER), headTexture));
    }

    /**
     * Every entity this renderer draws gets the same bodyTexture, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(IronGolem entity) {
        return bodyTexture;
    }
}
