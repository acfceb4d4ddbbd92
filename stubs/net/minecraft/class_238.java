/* Stand-in for Minecraft's Box (class_238). */
package net.minecraft;

public class class_238 {
    final class_243 min, max;

    public class_238(class_243 min, class_243 max) {
        // Keeps the corners as given, while Minecraft's Box sorts each coordinate so the minimum
        // never exceeds the maximum.
        this.min = min;
        this.max = max;
    }

    public class_238 method_997(class_243 offset) {
        return new class_238(min.method_1019(offset), max.method_1019(offset));
    }
}
