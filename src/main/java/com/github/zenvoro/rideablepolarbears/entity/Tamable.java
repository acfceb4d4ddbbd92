/*
 * Contract for tame state, sit order, sitting pose and an attack filter. Each goal class below
 * casts its class_1456 to this interface and drives its checks through these methods.
 */
package com.github.zenvoro.rideablepolarbears.entity;

import net.minecraft.class_1309;
import net.minecraft.class_6025;

public interface Tamable extends class_6025 {

    boolean rideablePolarBears$isTamed();

    boolean rideablePolarBears$wantsToAttack(class_1309 target, class_1309 owner);

    boolean rideablePolarBears$isOrderedToSit();

    void rideablePolarBears$setOrderedToSit(boolean orderedToSit);

    boolean rideablePolarBears$isInSittingPose();

    void rideablePolarBears$setInSittingPose(boolean inSittingPose);

}
