/* Stand-in for Minecraft's Criteria (class_174). */
package net.minecraft;

public class class_174 {
    public static final class_2131 field_1201 = new class_2131();
}
