/* Stand-in for Minecraft's LazyEntityReference (class_10583): an entity held by UUID. */
package net.minecraft;

import java.util.UUID;

public final class class_10583<T> {
    private final UUID uuid;

    public class_10583(T entity) {
        this(((class_1297) entity).method_5667());
    }

    private class_10583(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Scans the world on every call; Minecraft's reference also keeps the entity it resolved.
     */
    public T resolve(class_1937 world) {
        return (T) world.entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public static void method_71612(class_10583<?> reference, class_11372 view, String key) {
        if (reference != null) {
            view.values.put(key, reference.uuid);
        }
    }

    public static <T> class_10583<T> method_66260(class_11368 view, String key, class_1937 world) {
        return view.values.get(key) instanceof UUID uuid ? new class_10583<>(uuid) : null;
    }
}
