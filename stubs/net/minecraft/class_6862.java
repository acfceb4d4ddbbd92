/* Stand-in for Minecraft's TagKey (class_6862), with the tag's contents. */
package net.minecraft;

import java.util.Set;

public final class class_6862<T> {
    /**
     * Holds the tag's items directly, while Minecraft's TagKey holds only a registry and an id.
     */
    final Set<T> values;

    public class_6862(Set<T> values) {
        this.values = values;
    }
}
