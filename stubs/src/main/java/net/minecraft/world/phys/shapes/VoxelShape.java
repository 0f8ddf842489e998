// Stand-in for net.minecraft.world.phys.shapes.VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> toAabbs) {
    public boolean m_83281_() { return toAabbs.isEmpty(); }
    public boolean coversFace(Direction side) {
        Direction.Axis a = side.m_122434_();
        return toAabbs.stream().anyMatch(b -> (side.m_122421_() == Direction.AxisDirection.POSITIVE ? b.max(a) >= 1 : b.min(a) <= 0)
                && List.of(Direction.Axis.values()).stream().allMatch(o -> o == a || b.min(o) <= 0 && b.max(o) >= 1));
    }
}
