/*
 * Declares two per-entity values created through EntityAttachment.INSTANCE with no codec or sync:
 * a flags byte that starts at 0 and an owner that starts as an empty Optional. Each entity gets
 * its own copy from the initializer on first read, and StartAndTamingTest reads 0 on a fresh bear.
 */
package com.github.zenvoro.rideablepolarbears.attachment;

import com.github.zenvoro.rideablepolarbears.RideablePolarBears;

import java.util.Optional;

import net.minecraft.class_10583;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

/**
 * The bear's tame and sitting-pose bits, and its owner. Created when init() first loads the class.
 */
public class Attachments {
    public static final AttachmentType<Byte> POLARBEAR_FLAGS = EntityAttachment.INSTANCE.create(
            class_2960.method_60655(RideablePolarBears.MODID, "polarbear_flags"), builder -> builder.initializer(() -> (byte) 0));
    public static final AttachmentType<Optional<class_10583<class_1309>>> POLARBEAR_OWNER = EntityAttachment.INSTANCE.create(
            class_2960.method_60655(RideablePolarBears.MODID, "polarbear_owner"), builder -> builder.initializer(Optional::empty));

    public static void init() {
    }
}
