/* Stand-in for Minecraft's PacketCodec (class_9139), a type only. */
package net.minecraft;

public interface class_9139<B, V> {
}
