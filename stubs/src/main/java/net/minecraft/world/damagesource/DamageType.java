// Stand-in for net.minecraft.world.damagesource.DamageType.
package net.minecraft.world.damagesource;

import java.util.Set;
import net.minecraft.tags.TagKey;

public record DamageType(String msgId, Set<TagKey<DamageType>> tags) {
    @SafeVarargs public DamageType(String msgId, TagKey<DamageType>... tags) { this(msgId, Set.of(tags)); }
}
