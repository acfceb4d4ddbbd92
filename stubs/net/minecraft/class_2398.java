/* Stand-in for Minecraft's ParticleTypes (class_2398). */
package net.minecraft;

public class class_2398 {
    public static final class_2394 field_11201 = new class_2394("heart");
    public static final class_2394 field_11251 = new class_2394("smoke");
}
