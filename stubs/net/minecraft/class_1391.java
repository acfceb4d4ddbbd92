/* Stand-in for Minecraft's TemptGoal (class_1391): starts near a player holding the food. */
package net.minecraft;

import java.util.function.Predicate;

public class class_1391 extends class_1352 {
    private final class_1308 mob;
    private final Predicate<class_1799> foodPredicate;

    /**
     * speed and canBeScared are ignored; Minecraft's goal walks the mob at that speed.
     */
    public class_1391(class_1308 mob, double speed, Predicate<class_1799> foodPredicate, boolean canBeScared) {
        this.mob = mob;
        this.foodPredicate = foodPredicate;
    }

    public boolean method_6312(class_1309 entity) {
        return foodPredicate.test(entity.method_5998(class_1268.field_5808));
    }

    public boolean method_6264() {
        return mob.method_37908().entities.stream()
                .anyMatch(entity -> entity instanceof class_1657 player && mob.method_5858(player) < 100 && method_6312(player));
    }
}
