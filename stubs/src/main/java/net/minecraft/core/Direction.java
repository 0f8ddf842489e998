// Stand-in for net.minecraft.core.Direction.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import net.minecraft.util.Mth;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private static final List<Direction> TURN = List.of(SOUTH, WEST, NORTH, EAST);
    private final int sx, sy, sz;

    public static Direction fromYRot(double yRot) { return TURN.get(Mth.floor(yRot / 90.0 + 0.5) & 3); }

    Direction(int sx, int sy, int sz) { this.sx = sx; this.sy = sy; this.sz = sz; }

    public int m_122429_() { return sx; }
    public int getStepY() { return sy; }
    public int m_122431_() { return sz; }
    public Axis m_122434_() { return sx != 0 ? Axis.X : sy != 0 ? Axis.Y : Axis.Z; }
    public AxisDirection m_122421_() { return sx + sy + sz > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
    /**
     * UP or DOWN gives SOUTH here; Minecraft throws IllegalStateException.
     */
    public Direction m_122427_() { return TURN.get((TURN.indexOf(this) + 1) % 4); }
    /**
     * UP or DOWN gives NORTH here, where Minecraft throws.
     */
    public Direction m_122428_() { return TURN.get((TURN.indexOf(this) + 3) % 4); }
    /**
     * UP or DOWN gives -90 here, where Minecraft gives 270.
     */
    public float m_122435_() { return TURN.indexOf(this) * 90f; }

    public static Direction getNearest(double x, double y, double z) {
        Direction best = NORTH;
        for (Direction d : values()) if (x * d.sx + y * d.sy + z * d.sz > x * best.sx + y * best.sy + z * best.sz) best = d;
        return best;
    }

    public enum Axis { X, Y, Z;
        public double choose(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
    }

    public enum AxisDirection { POSITIVE, NEGATIVE;
        public int m_122540_() { return this == POSITIVE ? 1 : -1; }
    }

    public enum Plane implements Iterable<Direction> { HORIZONTAL;
        @Override public Iterator<Direction> iterator() { return List.of(NORTH, EAST, SOUTH, WEST).iterator(); }
    }
}
