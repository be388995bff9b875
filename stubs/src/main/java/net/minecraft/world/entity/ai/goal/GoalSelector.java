// Stand-in for Minecraft's GoalSelector: runs the usable goals by priority; a goal's flags are held by one running goal at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    private static class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals)
            if (e.running && !e.goal.canContinueToUse()) stop(e);
        for (Entry e : goals) {
            // A running holder of a wanted flag gives way to any goal with a lower priority
            // number, without Minecraft's isInterruptable check.
            if (e.running || !e.goal.getFlags().stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).priority > e.priority)) continue;
            if (!e.goal.canUse()) continue;
            e.goal.getFlags().forEach(f -> {
                if (locks.containsKey(f)) stop(locks.get(f));
                locks.put(f, e);
            });
            e.running = true;
            e.goal.start();
        }
        for (Entry e : goals)
            if (e.running) e.goal.tick();
    }

    private void stop(Entry e) { e.running = false; e.goal.stop(); locks.values().removeIf(held -> held == e); }
}
