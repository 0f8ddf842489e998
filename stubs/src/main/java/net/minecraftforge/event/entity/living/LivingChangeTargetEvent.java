// Stand-in for net.minecraftforge.event.entity.living.LivingChangeTargetEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent extends LivingEvent {
    private final LivingEntity target;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget) { super(entity); target = originalTarget; }

    @Override public boolean isCancelable() { return true; }
    /**
     * The target is fixed, with no setter or original-target getter.
     */
    public LivingEntity getNewTarget() { return target; }
}
