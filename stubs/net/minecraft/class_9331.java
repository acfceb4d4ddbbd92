/* Stand-in for Minecraft's ComponentType (class_9331). */
package net.minecraft;

import java.util.function.Function;

public final class class_9331<T> {
    final Function<class_1792, T> getter;

    class_9331(Function<class_1792, T> getter) {
        this.getter = getter;
    }
}
