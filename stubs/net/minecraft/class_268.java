/* Stand-in for Minecraft's Team (class_268). */
package net.minecraft;

public class class_268 {
}
