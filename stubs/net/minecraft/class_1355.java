/*
 * Stand-in for Minecraft's GoalSelector (class_1355): by priority, stops goals that may not go on,
 * starts those that can.
 */
package net.minecraft;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class class_1355 {
    private final Map<class_1352, Integer> goals = new LinkedHashMap<>();
    private final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.put(goal, priority);
    }

    public void method_35113(Predicate<class_1352> predicate) {
        goals.keySet().removeIf(goal -> {
            if (!predicate.test(goal)) {
                return false;
            }
            if (running.remove(goal)) {
                goal.method_6270();
            }
            return true;
        });
    }

    public Set<class_1352> method_35115() {
        return goals.keySet();
    }

    /**
     * Running goals are never ticked and control flags are ignored here, so goals never block each
     * other, unlike Minecraft.
     */
    public void method_6275() {
        goals.keySet().stream().sorted(Comparator.comparingInt(goals::get)).toList().forEach(goal -> {
            if (running.contains(goal) ? !goal.method_6266() : !goal.method_6264()) {
                if (running.remove(goal)) {
                    goal.method_6270();
                }
            } else if (running.add(goal)) {
                goal.method_6269();
            }
        });
    }
}
