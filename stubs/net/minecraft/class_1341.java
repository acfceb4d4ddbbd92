/* Stand-in for Minecraft's AnimalMateGoal (class_1341): starts when two animals are in love. */
package net.minecraft;

public class class_1341 extends class_1352 {
    private final class_1429 animal;
    private final Class<? extends class_1429> mateClass;

    public class_1341(class_1429 animal, double speed, Class<? extends class_1429> mateClass) {
        this.animal = animal;
        this.mateClass = mateClass;
    }

    /**
     * Here any loving mate in the world counts, not only nearby.
     */
    public boolean method_6264() {
        return animal.method_27593() && animal.method_37908().entities.stream()
                .anyMatch(other -> other != animal && mateClass.isInstance(other) && ((class_1429) other).method_27593());
    }
}
