/* Stand-in for Minecraft's RegistryEntry (class_6880) of an attribute. */
package net.minecraft;

public final class class_6880 {
    final double defaultValue;

    class_6880(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
