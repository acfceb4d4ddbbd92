/*
 * Adds the marker interface IPolarBearAttackPlayersGoal, with no members, to the nested class
 * class_1456$class_1457, so that reassessTameGoals in PolarBearsMixin can find and remove that
 * goal with an instanceof check.
 */
package com.github.zenvoro.rideablepolarbears.mixins;

import com.github.zenvoro.rideablepolarbears.entity.ai.goal.IPolarBearAttackPlayersGoal;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(targets = {"net/minecraft/class_1456$class_1457"})
public class PolarBearAttackPlayersGoalMixin implements IPolarBearAttackPlayersGoal{
}
