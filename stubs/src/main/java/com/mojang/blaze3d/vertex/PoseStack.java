// Stand-in for com.mojang.blaze3d.vertex.PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final ArrayDeque<Pose> stack = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { last().pose.translate(x, y, z); }
    /**
     * Normals get plain reciprocal scaling here, without the game's cube-root rescale or
     * uniform-scale shortcut.
     */
    public void m_85841_(float x, float y, float z) { last().pose.scale(x, y, z); last().normal.scale(1f / x, 1f / y, 1f / z); }
    public void m_252781_(Quaternionf q) { last().pose.rotate(q); last().normal.rotate(q); }
    public void m_85836_() { stack.add(new Pose(new Matrix4f(last().pose), new Matrix3f(last().normal))); }
    public void m_85849_() { stack.removeLast(); }
    public Pose last() { return stack.getLast(); }

    public record Pose(Matrix4f pose, Matrix3f normal) {}
}
