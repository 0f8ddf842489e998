// Stand-in for net.minecraft.world.entity.ai.Brain.
package net.minecraft.world.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain<E extends LivingEntity> {
    /**
     * Erases nothing here.
     */
    public <U> void m_21936_(MemoryModuleType<U> type) {}
}
