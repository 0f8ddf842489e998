// Stand-in for net.minecraft.client.resources.model.Material.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation texture) {
    public VertexConsumer m_119194_(MultiBufferSource buffers, Function<ResourceLocation, RenderType> type) {
        // Binds the texture's own file, not Minecraft's atlas sprite.
        return buffers.m_6299_(type.apply(new ResourceLocation(texture.getNamespace(), "textures/" + texture.getPath() + ".png")));
    }
}
