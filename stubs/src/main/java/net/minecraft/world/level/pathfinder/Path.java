// Stand-in for net.minecraft.world.level.pathfinder.Path.
package net.minecraft.world.level.pathfinder;

import java.util.List;

public class Path {
    private final List<Node> nodes;
    private final boolean reached;
    private int next;

    public Path(List<Node> nodes, boolean reached) { this.nodes = nodes; this.reached = reached; }

    public boolean m_77403_() { return reached; }
    public void advance() { next++; }
    public boolean isDone() { return next >= nodes.size(); }
    public Node getNextNode() { return nodes.get(next); }
}
