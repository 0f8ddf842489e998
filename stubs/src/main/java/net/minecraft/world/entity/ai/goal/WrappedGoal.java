// Stand-in for net.minecraft.world.entity.ai.goal.WrappedGoal.
package net.minecraft.world.entity.ai.goal;

/**
 * Unlike Minecraft's WrappedGoal, this does not extend Goal or pass its checks through to the
 * wrapped goal.
 */
public class WrappedGoal {
    final Goal goal;
    final int priority;
    boolean running;

    WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    public Goal m_26015_() { return goal; }
    void start() { if (!running) { running = true; goal.m_8056_(); } }
    void stop() { if (running) { running = false; goal.m_8041_(); } }
}
