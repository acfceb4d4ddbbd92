/* Stand-in for Minecraft's Item (class_1792): its food and slot. */
package net.minecraft;

public class class_1792 {
    final class_4174 food;
    final class_1304 slot;

    public class_1792(class_4174 food, class_1304 slot) {
        this.food = food;
        this.slot = slot;
    }
}
