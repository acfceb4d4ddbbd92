/*
 * Entry point that calls RideablePolarBears.init() once the mod loader initializes this mod.
 */
package com.github.zenvoro.rideablepolarbears.fabric;

import com.github.zenvoro.rideablepolarbears.RideablePolarBears;

import net.fabricmc.api.ModInitializer;

public class RideablePolarBearsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        RideablePolarBears.init();
    }
}
