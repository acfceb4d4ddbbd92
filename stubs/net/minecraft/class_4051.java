/* Stand-in for Minecraft's TargetPredicate (class_4051). */
package net.minecraft;

public class class_4051 {
    public static final class_4051 field_18092 = new class_4051();
}
