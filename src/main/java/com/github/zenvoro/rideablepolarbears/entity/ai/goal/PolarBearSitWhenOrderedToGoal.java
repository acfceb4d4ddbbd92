/*
 * Goal that keeps a tamed bear seated. method_6264 rejects untamed bears, returns false when
 * method_5799 is true or method_24828 is false, and then looks at the owner. method_6266 keeps the
 * goal going only while the sit order is set. Starting calls method_6340 on method_5942 and raises
 * the sitting pose, and method_6270 lowers it.
 */
package com.github.zenvoro.rideablepolarbears.entity.ai.goal;

import com.github.zenvoro.rideablepolarbears.entity.Tamable;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1456;

public class PolarBearSitWhenOrderedToGoal extends class_1352 {
    private final class_1456 bear;
    private final Tamable mob;

    public PolarBearSitWhenOrderedToGoal(class_1456 tamableAnimal) {
        this.bear = tamableAnimal;
        // Throws ClassCastException unless the bear implements Tamable.
        this.mob = (Tamable) tamableAnimal;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18407, class_1352.class_4134.field_18405));
    }

    public boolean method_6266() {
        // Checks only the sit order, not the tame, method_5799 or method_24828 tests that
        // method_6264 applies.
        return this.mob.rideablePolarBears$isOrderedToSit();
    }

    public boolean method_6264() {
        if (!this.mob.rideablePolarBears$isTamed()) {
            return false;
        } else if (this.bear.method_5799()) {
            return false;
        } else if (!this.bear.method_24828()) {
            return false;
        } else {
            class_1309 livingEntity = this.mob.method_35057();
            if (livingEntity == null) {
                // With no owner this returns true even when rideablePolarBears$isOrderedToSit is
                // false.
                return true;
            } else {
                // Stays put unless the owner is within 12 blocks and under attack
                return (this.bear.method_5858(livingEntity) >= 144.0D || livingEntity.method_6065() == null) && this.mob.rideablePolarBears$isOrderedToSit();
            }
        }
    }

    public void method_6269() {
        this.bear.method_5942().method_6340();
        this.mob.rideablePolarBears$setInSittingPose(true);
    }

    public void method_6270() {
        // Clears only the pose and leaves the sit order set, so method_6264 may start the goal
        // again.
        this.mob.rideablePolarBears$setInSittingPose(false);
    }
}
