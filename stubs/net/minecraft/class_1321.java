/* Stand-in for Minecraft's TameableEntity (class_1321). */
package net.minecraft;

/**
 * Tamed here just means owned, unlike Minecraft, which keeps a separate tamed flag.
 */
public class class_1321 extends class_1429 implements class_6025 {
    private class_10583<class_1309> owner;

    public class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return owner != null;
    }

    public void method_6170(class_1657 player) {
        owner = new class_10583<>(player);
    }

    public class_10583<class_1309> method_66287() {
        return owner;
    }
}
