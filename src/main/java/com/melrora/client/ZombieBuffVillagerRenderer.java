package com.melrora.client;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Same buff physique as {@link BuffVillagerRenderer}, with a zombie villager
 * body texture and head.
 */
public class ZombieBuffVillagerRenderer extends BuffVillagerRenderer {
    private static final ResourceLocation BODY_TEXTURE =
            new ResourceLocation("melrora", "textures/entity/buff_zombie_villager.png");

    public ZombieBuffVillagerRenderer(EntityRendererProvider.Context context) {
        super(context, BODY_TEXTURE, VillagerHeadLayer.ZOMBIE_VILLAGER_TEXTURE);
    }
}
