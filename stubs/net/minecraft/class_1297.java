/*
 * Stand-in for Minecraft's Entity (class_1297), the Fabric AttachmentTarget, in a flat world (ground
 * at y = 0) that it joins when made.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.Event;

public class class_1297 implements AttachmentTarget {
    protected final class_5819 field_5974 = new class_5819();
    public float field_5982;
    public boolean field_6007;
    final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final Map<AttachmentType<?>, Event<?>> attachmentEvents = new HashMap<>();
    final List<class_1297> passengers = new ArrayList<>();
    class_1297 vehicle;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private class_4050 pose = class_4050.field_18076;
    public class_268 team;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // Joins the world on construction here; Minecraft adds entities only when spawned.
        world.entities.add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Tick only places passengers on top here; Minecraft's tick does much more.
     */
    public void method_5773() {
        for (class_1297 passenger : passengers) {
            method_5865(passenger, class_1297::method_5814);
        }
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Ground means y <= 0 here; Minecraft sets it from collisions.
     */
    public boolean method_24828() {
        return y <= 0;
    }

    /**
     * Never in water here, unlike Minecraft, which checks fluids.
     */
    public boolean method_5799() {
        return false;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    protected void method_5710(float yaw, float pitch) {
        method_36456(yaw);
        method_36457(pitch);
    }

    public class_2350 method_5755() {
        return class_2350.method_10150(yaw);
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
    }

    public float method_23313() {
        return 1.0f;
    }

    /** This world both runs the game and simulates every entity's movement. */
    public boolean method_66247() {
        return !world.field_9236;
    }

    public boolean method_6034() {
        return method_66247();
    }

    public boolean method_5805() {
        return world.entities.contains(this);
    }

    /**
     * Refuses while already riding; Minecraft first dismounts the old vehicle.
     */
    public boolean method_5804(class_1297 vehicle) {
        if (this.vehicle != null || vehicle == this) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public class_1297 method_31483() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public class_1309 method_5642() {
        return null;
    }

    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        class_243 pos = method_19538().method_1019(method_52533(passenger, type.dimensions, 1.0f));
        positionUpdater.accept(passenger, pos.field_1352, pos.field_1351, pos.field_1350);
    }

    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
        return new class_243(0, dimensions.field_18068 * scaleFactor, 0);
    }

    public class_243 method_24829(class_1309 passenger) {
        return new class_243(x, y + type.dimensions.field_18068, z);
    }

    /**
     * Only records the sound; Minecraft plays it with this volume and pitch.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.sounds.add(sound);
    }

    public void method_5711(byte status) {
    }

    public double method_23322(double widthScale) {
        return x + type.dimensions.field_18067 * (2 * field_5974.nextDouble() - 1) * widthScale;
    }

    public double method_23319() {
        return y + type.dimensions.field_18068 * field_5974.nextDouble();
    }

    public double method_23325(double widthScale) {
        return z + type.dimensions.field_18067 * (2 * field_5974.nextDouble() - 1) * widthScale;
    }

    public class_268 method_5781() {
        return team;
    }

    public boolean method_61416(class_1297 other) {
        return method_5781() != null && method_5781() == other.method_5781();
    }

    /**
     * Records any stack, even empty; Minecraft spawns an item entity and skips empty stacks.
     */
    public void method_5775(class_3218 world, class_1799 stack) {
        world.drops.add(stack);
    }

    /**
     * Saves only subclass data; Minecraft also saves position, motion and UUID.
     */
    public void method_5647(class_11372 view) {
        method_5652(view);
    }

    public void method_5651(class_11368 view) {
        method_5749(view);
    }

    protected void method_5652(class_11372 view) {
    }

    protected void method_5749(class_11368 view) {
    }

    public <A> A getAttachedOrCreate(AttachmentType<A> type) {
        return (A) attachments.computeIfAbsent(type, t -> type.initializer().get());
    }

    public <A> A setAttached(AttachmentType<A> type, A value) {
        A old = (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
        onAttachedSet(type).invoker().onAttachedSet(old, value);
        return old;
    }

    public <A> A removeAttached(AttachmentType<A> type) {
        return setAttached(type, null);
    }

    public <A> Event<OnAttachedSet<A>> onAttachedSet(AttachmentType<A> type) {
        return (Event<OnAttachedSet<A>>) attachmentEvents.computeIfAbsent(type, t -> new Event<OnAttachedSet<A>>(
                listeners -> (oldValue, newValue) -> listeners.forEach(listener -> listener.onAttachedSet(oldValue, newValue))));
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }
}
