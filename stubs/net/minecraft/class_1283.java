/* Stand-in for Minecraft's DamageTracker (class_1283). */
package net.minecraft;

/**
 * The death text here ignores damage taken, unlike Minecraft, where recent damage picks the
 * message.
 */
public class class_1283 {
    private final class_1309 entity;

    public class_1283(class_1309 entity) {
        this.entity = entity;
    }

    public class_2561 method_5548() {
        return new class_2561(entity.type.name + " died");
    }
}
