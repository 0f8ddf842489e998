// Stand-in for net.minecraft.world.level.pathfinder.Node.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Node(int x, int y, int z) {
    public float distanceTo(BlockPos p) { return (float) Math.sqrt(p.distSqr(new BlockPos(x, y, z))); }
}
