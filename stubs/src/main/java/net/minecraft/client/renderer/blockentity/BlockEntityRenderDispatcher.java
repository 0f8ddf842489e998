// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderDispatcher {
    private final EntityModelSet models;

    public BlockEntityRenderDispatcher(EntityModelSet models) { this.models = models; }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> boolean render(E blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, boolean inView) {
        BlockEntityRendererProvider<E> provider = (BlockEntityRendererProvider<E>) BlockEntityRenderers.PROVIDERS.get(blockEntity.getType());
        // Builds a fresh renderer on every call; the game builds them once per resource reload and
        // reuses them.
        BlockEntityRenderer<E> renderer = provider == null ? null : provider.create(new BlockEntityRendererProvider.Context(models));
        if (renderer == null || !inView && !renderer.m_5932_(blockEntity)) return false;
        renderer.m_6922_(blockEntity, partialTick, pose, buffers, light, OverlayTexture.f_118083_);
        return true;
    }
}
