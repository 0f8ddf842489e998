// Stand-in for net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(DamageType type, @Nullable Entity m_7640_, @Nullable Entity m_7639_) {
    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }
}
