// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import org.joml.Vector4f;

public abstract class EntityRenderer<T extends Entity> {
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {}

    public abstract ResourceLocation m_5478_(T entity);

    public void m_7392_(T entity, float yRot, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
        if (!m_6512_(entity)) return;
        Vector4f p = pose.last().pose().transform(new Vector4f(0, 2.5F, 0, 1));
        // Marks the name tag with a single vertex instead of drawing the name text.
        buffers.m_6299_(new RenderType("name_tag", null)).vertex(p.x, p.y, p.z, 1, 1, 1, 1, 0, 0, OverlayTexture.f_118083_, light, 0, 0, 1);
    }

    protected boolean m_6512_(T entity) { return entity.m_8077_(); }
}
