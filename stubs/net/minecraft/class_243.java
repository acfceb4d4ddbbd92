/* Stand-in for Minecraft's Vec3d (class_243). */
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) {
        return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
    }

    public class_243 method_1019(class_243 other) {
        return method_1031(other.field_1352, other.field_1351, other.field_1350);
    }

    /** Turns the vector about the vertical axis by an angle in radians. */
    public class_243 method_1024(float angle) {
        // Uses exact double sine and cosine, while Minecraft's Vec3d takes them as floats from
        // MathHelper, so results can differ slightly.
        double cos = Math.cos(angle), sin = Math.sin(angle);
        return new class_243(field_1352 * cos + field_1350 * sin, field_1351, field_1350 * cos - field_1352 * sin);
    }

    public static class_243 method_26410(class_2338 pos, double deltaY) {
        return new class_243(pos.method_10263() + 0.5, pos.method_10264() + deltaY, pos.method_10260() + 0.5);
    }

    public String toString() {
        // Rounds to two decimals, unlike Minecraft's Vec3d, which prints each coordinate in full.
        return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350);
    }
}
