// Stand-in for net.minecraft.client.model.geom.ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public Map<String, ModelPart> children() { return children; }
    public void m_104227_(float x, float y, float z) { f_104200_ = x; f_104201_ = y; f_104202_ = z; }
    public void setPose(PartPose p) { m_104227_(p.x(), p.y(), p.z()); f_104203_ = p.xRot(); f_104204_ = p.yRot(); f_104205_ = p.zRot(); }
    public void m_104301_(PoseStack pose, VertexConsumer out, int light, int overlay) { m_104306_(pose, out, light, overlay, 1, 1, 1, 1); }

    public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        pose.m_85836_();
        pose.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        for (Cube c : cubes) c.draw(pose.last(), out, light, overlay, r, g, b, a);
        for (ModelPart child : children.values()) child.m_104306_(pose, out, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    public record Cube(float x0, float y0, float z0, float x1, float y1, float z1, float u, float v) {
        public void draw(PoseStack.Pose pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
            float[] lo = {x0, y0, z0}, hi = {x1, y1, z1}, q = new float[3];
            Vector4f p = new Vector4f();
            Vector3f n = new Vector3f();
            for (int axis = 0; axis < 3; axis++) for (int side = 0; side < 2; side++) {
                pose.normal().transform(n.set(0, 0, 0).setComponent(axis, side * 2 - 1)).normalize();
                int a1 = (axis + 1) % 3, a2 = (axis + 2) % 3;
                for (int k = 0; k < 4; k++) {
                    q[axis] = (side == 0 ? lo : hi)[axis];
                    q[a1] = (k == 1 || k == 2 ? hi : lo)[a1];
                    q[a2] = (k >= 2 ? hi : lo)[a2];
                    pose.pose().transform(p.set(q[0] / 16, q[1] / 16, q[2] / 16, 1));
                    // Every vertex gets the cube's texture offset as its UV; the game maps each
                    // face to its own texture region.
                    out.vertex(p.x, p.y, p.z, r, g, b, a, u, v, overlay, light, n.x, n.y, n.z);
                }
            }
        }
    }
}
