/*
 * Holds the MODID string and an init method whose only step is calling Attachments.init().
 */
package com.github.zenvoro.rideablepolarbears;

import com.github.zenvoro.rideablepolarbears.attachment.Attachments;

public class RideablePolarBears {
    public static final String MODID = "rideablepolarbears";

    public static void init() {
        Attachments.init();
    }
}
