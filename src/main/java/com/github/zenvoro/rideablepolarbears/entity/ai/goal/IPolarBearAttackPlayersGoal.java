/*
 * Empty interface with no members; it gives implementing classes an extra type and nothing else.
 */
package com.github.zenvoro.rideablepolarbears.entity.ai.goal;

public interface IPolarBearAttackPlayersGoal {

}
