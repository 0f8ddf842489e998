// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    final Mob mob;
    final Level level;
    private Path path;
    private double speed;
    private int ticks;
    private Vec3 lastPos;
    boolean canFloat;

    PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }

    abstract Integer stepY(int x, int y, int z);
    int startY(BlockPos at) { return at.m_123342_(); }
    public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }
    boolean swims() { return false; }
    public boolean isStableDestination(BlockPos p) { Integer y = stepY(p.m_123341_(), p.m_123342_(), p.m_123343_()); return y != null && y == p.m_123342_(); }

    /**
     * Samples the straight line to the target at half-block steps and stops at the first cell
     * stepY rejects, so it never routes around obstacles as Minecraft's search does, and it never
     * returns null.
     */
    public Path m_7864_(BlockPos target, int accuracy) {
        List<Node> nodes = new ArrayList<>();
        BlockPos at = mob.m_20183_();
        int x = at.m_123341_(), y = startY(at), z = at.m_123343_();
        if (y != at.m_123342_()) nodes.add(new Node(x, y, z));
        double dx = target.m_123341_() + 0.5 - mob.m_20185_(), dy = target.m_123342_() - mob.m_20186_(), dz = target.m_123343_() + 0.5 - mob.m_20189_();
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 2);
        for (int i = 1; i <= steps; i++) {
            int bx = (int) Math.floor(mob.m_20185_() + dx * i / steps), bz = (int) Math.floor(mob.m_20189_() + dz * i / steps);
            int by = swims() ? (int) Math.floor(mob.m_20186_() + dy * i / steps) : y;
            if (bx == x && by == y && bz == z) continue;
            Integer ny = stepY(bx, by, bz);
            if (ny == null) break;
            nodes.add(new Node(x = bx, y = ny, z = bz));
        }
        if (nodes.isEmpty()) nodes.add(new Node(x, y, z));
        return new Path(nodes, nodes.get(nodes.size() - 1).distanceTo(target) <= accuracy + 0.01F);
    }

    /**
     * Always returns true, even for a partial path; Minecraft's returns false when no path is
     * found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) { return go(m_7864_(BlockPos.m_274561_(x, y, z), 1), speed); }
    public boolean m_5624_(Entity e, double speed) { return go(m_7864_(e.m_20183_(), 1), speed); }
    private boolean go(Path p, double speed) { path = p; this.speed = speed; ticks = 0; lastPos = mob.m_20182_(); return true; }
    public boolean m_26571_() { return path == null || path.isDone(); }
    public void m_26573_() { path = null; }

    public void tick() {
        if (m_26571_()) return;
        float w = mob.getBbWidth(), reach = w > 0.75F ? w / 2 : 0.75F - w / 2;
        Node n;
        while (true) {
            n = path.getNextNode();
            double dx = n.x() + 0.5 - mob.m_20185_(), dz = n.z() + 0.5 - mob.m_20189_(), dy = n.y() - mob.m_20186_();
            if (dx * dx + dz * dz >= reach * reach || Math.abs(dy) >= (swims() ? reach + 0.5 : 1)) break;
            path.advance();
            if (path.isDone()) return;
        }
        mob.getMoveControl().setWantedPosition(n.x() + 0.5, n.y(), n.z() + 0.5, speed);
        if (++ticks % 60 == 0) {
            if (mob.m_20182_().m_82557_(lastPos) < 0.25) path = null;
            lastPos = mob.m_20182_();
        }
    }
}
