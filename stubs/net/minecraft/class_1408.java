/* Stand-in for Minecraft's EntityNavigation (class_1408): no paths are walked here. */
package net.minecraft;

public class class_1408 {
    /**
     * Does nothing here; Minecraft drops the current path.
     */
    public void method_6340() {
    }
}
