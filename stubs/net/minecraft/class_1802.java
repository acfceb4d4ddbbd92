/* Stand-in for Minecraft's Items (class_1802). */
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8429 = new class_1792(new class_4174(2), null);
    public static final class_1792 field_8209 = new class_1792(new class_4174(2), null);
    public static final class_1792 field_8175 = new class_1792(null, class_1304.field_55946);
    public static final class_1792 field_8600 = new class_1792(null, null);
}
