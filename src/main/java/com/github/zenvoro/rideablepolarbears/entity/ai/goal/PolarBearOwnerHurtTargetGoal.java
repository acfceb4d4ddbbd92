/*
 * Mirror of the hurt-by goal that reads the owner's method_6052 and method_6083 instead. It
 * applies only to a tamed bear not ordered to sit. method_6264 stores the entity from method_6052,
 * and method_6269 targets it and records method_6083. A recorded value blocks further starts until
 * the owner's value moves on. The entity must pass method_6328 and
 * rideablePolarBears$wantsToAttack.
 */
package com.github.zenvoro.rideablepolarbears.entity.ai.goal;

import com.github.zenvoro.rideablepolarbears.entity.Tamable;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1456;
import net.minecraft.class_4051;

public class PolarBearOwnerHurtTargetGoal extends class_1405 {
    private final Tamable tameAnimal;
    private class_1309 ownerLastHurt;
    /**
     * Default 0 means an owner whose method_6083 is 0 won't start this goal until the value
     * changes.
     */
    private int timestamp;

    public PolarBearOwnerHurtTargetGoal(class_1456 tamableAnimal) {
        super(tamableAnimal, false);
        // The bear handed in must implement Tamable, or construction throws ClassCastException.
        this.tameAnimal = (Tamable) tamableAnimal;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    public boolean method_6264() {
        if (this.tameAnimal.rideablePolarBears$isTamed() && !this.tameAnimal.rideablePolarBears$isOrderedToSit()) {
            class_1309 livingEntity = this.tameAnimal.method_35057();
            if (livingEntity == null) {
                return false;
            } else {
                // Set before the checks below, so method_6269 targets whatever the latest call
                // here stored.
                this.ownerLastHurt = livingEntity.method_6052();
                // For example, timestamp 12 and a method_6083 of 12 fail at once, and the later
                // checks are skipped.
                return livingEntity.method_6083() != this.timestamp && this.method_6328(this.ownerLastHurt, class_4051.field_18092) && this.tameAnimal.rideablePolarBears$wantsToAttack(this.ownerLastHurt, livingEntity);
            }
        } else {
            return false;
        }
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.ownerLastHurt);
        class_1309 livingEntity = this.tameAnimal.method_35057();
        if (livingEntity != null) {
            // If method_35057 yields null, the old timestamp is kept.
            this.timestamp = livingEntity.method_6083();
        }
        super.method_6269();
    }

}
