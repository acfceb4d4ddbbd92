/* Stand-in for Minecraft's RegistryByteBuf (class_9129), a type only. */
package net.minecraft;

public interface class_9129 {
}
