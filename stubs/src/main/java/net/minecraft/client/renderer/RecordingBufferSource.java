// Stand-in for net.minecraft.client.renderer.RecordingBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public class RecordingBufferSource implements MultiBufferSource {
    public record Vertex(RenderType type, float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light) {}

    public final List<Vertex> vertices = new ArrayList<>();

    @Override
    public VertexConsumer m_6299_(RenderType type) {
        return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices.add(new Vertex(type, x, y, z, r, g, b, a, u, v, overlay, light));
    }

    public List<Vertex> of(String typeName) { return vertices.stream().filter(v -> v.type().name().equals(typeName)).toList(); }
}
