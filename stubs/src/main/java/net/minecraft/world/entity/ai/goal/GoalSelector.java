// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public void m_25363_(Goal goal) { goals.removeIf(w -> { if (w.goal == goal) w.stop(); return w.goal == goal; }); }
    public Set<WrappedGoal> m_148105_() { return goals; }

    public void tick() {
        List<WrappedGoal> all = new ArrayList<>(goals);
        for (WrappedGoal w : all) if (w.running && !w.goal.m_8045_()) w.stop();
        locked.values().removeIf(w -> !w.running || !goals.contains(w));
        // Any lower priority number takes a flag here, while Minecraft also lets a running goal
        // refuse interruption and honours disabled flags.
        for (WrappedGoal w : all)
            if (!w.running && goals.contains(w) && w.goal.flags.stream().allMatch(f -> !locked.containsKey(f) || w.priority < locked.get(f).priority) && w.goal.m_8036_()) {
                for (Goal.Flag f : w.goal.flags) { WrappedGoal old = locked.put(f, w); if (old != null) old.stop(); }
                w.start();
            }
        tickRunningGoals(true);
    }

    /** Ticks the running goals: all of them, or only those that ask for every tick. */
    public void tickRunningGoals(boolean all) {
        for (WrappedGoal w : new ArrayList<>(goals)) if (w.running && (all || w.goal.m_183429_())) w.goal.m_8037_();
    }
}
