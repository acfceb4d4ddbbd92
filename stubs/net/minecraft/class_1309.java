/*
 * Stand-in for Minecraft's LivingEntity (class_1309): health, equipment, combat, travel (handing a
 * controlling rider's input to the mount), death.
 */
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6241;
    public float field_6250;
    protected boolean field_6272;
    protected boolean field_6282;
    public float field_6283;
    final Map<class_6880, Double> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private int age;
    private class_1309 attacker, attacking;
    private int lastAttackedTime, lastAttackTime;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public void method_5773() {
        age++;
        if (vehicle == null) {
            method_6091(new class_243(field_6212, 0, field_6250));
        }
        super.method_5773();
    }

    /**
     * Movement here is simplified: input turned by yaw, no collision but the floor, velocity
     * halved each step and 0.08 gravity; Minecraft's travel applies block friction, fluids and
     * collision.
     */
    public void method_6091(class_243 movementInput) {
        float speed = (float) method_45325(class_5134.field_23719);
        if (method_5642() instanceof class_1657 player && method_5805()) {
            movementInput = method_49482(player, movementInput);
            method_49481(player, movementInput);
            if (!method_6034()) {
                method_18799(class_243.field_1353);
                return;
            }
            speed = method_49485(player);
        }
        float sin = class_3532.method_15374(method_36454() * ((float) Math.PI / 180));
        float cos = class_3532.method_15362(method_36454() * ((float) Math.PI / 180));
        class_243 v = method_18798().method_1031((movementInput.field_1352 * cos - movementInput.field_1350 * sin) * speed, 0,
                (movementInput.field_1350 * cos + movementInput.field_1352 * sin) * speed);
        class_243 pos = method_19538().method_1019(v);
        method_5814(pos.field_1352, Math.max(0, pos.field_1351), pos.field_1350);
        method_18800(v.field_1352 * 0.5, method_24828() ? 0 : v.field_1351 - 0.08, v.field_1350 * 0.5);
    }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
    }

    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        return movementInput;
    }

    protected float method_49485(class_1657 controllingPlayer) {
        return (float) method_45325(class_5134.field_23719);
    }

    public float method_37416() {
        return 0;
    }

    public void method_5848() {
        class_1297 oldVehicle = vehicle;
        super.method_5848();
        if (oldVehicle != null) {
            class_243 pos = oldVehicle.method_24829(this);
            method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
        }
    }

    public List<class_4050> method_24831() {
        return List.of(class_4050.field_18076);
    }

    public class_238 method_24833(class_4050 pose) {
        float w = type.dimensions.field_18067 / 2;
        return new class_238(new class_243(-w, 0, -w), new class_243(w, type.dimensions.field_18068, w));
    }

    public double method_45325(class_6880 attribute) {
        return attributes.getOrDefault(attribute, attribute.defaultValue);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        method_6033(health + amount);
    }

    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public boolean method_6109() {
        return false;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(class_1304.field_6173);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(class_1304.field_6173, stack);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public boolean method_56991(class_1304 slot) {
        return true;
    }

    public boolean method_63623(class_1799 stack, class_1304 slot) {
        return !stack.method_7960() && stack.method_7909().slot == slot && method_56991(slot);
    }

    protected boolean method_63626(class_1304 slot) {
        return false;
    }

    /**
     * Always true here; Minecraft refuses some targets.
     */
    public boolean method_18395(class_1309 target) {
        return true;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public int method_6117() {
        return lastAttackedTime;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = age;
    }

    public class_1309 method_6052() {
        return attacking;
    }

    public int method_6083() {
        return lastAttackTime;
    }

    public void method_6114(class_1297 target) {
        if (target instanceof class_1309 living) {
            this.attacking = living;
        }
        this.lastAttackTime = age;
    }

    /**
     * Makes a new tracker each call here; Minecraft keeps one per entity.
     */
    public class_1283 method_6066() {
        return new class_1283(this);
    }

    /**
     * Death here only sets the dead flag and runs the server hook; Minecraft also drops loot and
     * tracks the kill.
     */
    public void method_6078(class_1282 damageSource) {
        if (!field_6272) {
            field_6272 = true;
            if (method_37908() instanceof class_3218 serverWorld) {
                method_16078(serverWorld);
            }
        }
    }

    protected void method_16078(class_3218 world) {
    }
}
