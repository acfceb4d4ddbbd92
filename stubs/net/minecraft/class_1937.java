/*
 * Stand-in for Minecraft's World (class_1937): flat, solid below y = 0; keeps its entities, particles,
 * sounds, drops.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    final List<class_1297> entities = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public void tick() {
        List.copyOf(entities).forEach(class_1297::method_5773);
    }

    public void method_8421(class_1297 entity, byte status) {
        // The status goes straight to the entity here; Minecraft's server sends it to clients,
        // which handle it.
        entity.method_5711(status);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    public double method_30347(class_2338 pos) {
        return pos.method_10264() < 0 ? 1.0 : pos.method_10264() == 0 ? 0.0 : Double.NEGATIVE_INFINITY;
    }
}
