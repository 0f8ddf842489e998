// Stand-in for net.minecraft.world.entity.EntityDimensions.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public record EntityDimensions(float width, float height) {
    public AABB m_20393_(Vec3 p) {
        return new AABB(p.f_82479_ - width / 2.0, p.f_82480_, p.f_82481_ - width / 2.0, p.f_82479_ + width / 2.0, p.f_82480_ + height, p.f_82481_ + width / 2.0);
    }
}
