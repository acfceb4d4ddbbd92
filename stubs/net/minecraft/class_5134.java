/* Stand-in for Minecraft's EntityAttributes (class_5134). */
package net.minecraft;

public class class_5134 {
    /**
     * Only a default is kept, while Minecraft's attributes also clamp values to a minimum and
     * maximum.
     */
    public static final class_6880 field_23716 = new class_6880(20.0);
    public static final class_6880 field_23719 = new class_6880(0.7);
}
