/*
 * Abstract facade for typed data held per entity, with one shared INSTANCE that reflection finds
 * and builds when this class first initialises. Callers make keys with create, configuring a
 * Builder through the consumer, and then read, write and remove values with getData, setData and
 * removeData. They can also register an OnAttachmentSet listener for a given entity and key.
 */
package com.github.zenvoro.rideablepolarbears.attachment;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public abstract class EntityAttachment {
    public static final EntityAttachment INSTANCE;

    // Loads the platform implementation, trying fabric first and then neoforge.
    static {
        Class<?> clazz;
        try {
            clazz = Class.forName("com.github.zenvoro.rideablepolarbears.attachment.fabric.EntityAttachmentImpl");
        } catch(ReflectiveOperationException e) {
            try {
                clazz = Class.forName("com.github.zenvoro.rideablepolarbears.attachment.neoforge.EntityAttachmentImpl");
            } catch(ReflectiveOperationException ex) {
                // Because this is thrown inside the static block, the first use of the class fails
                // with ExceptionInInitializerError and INSTANCE never gets a value.
                throw new RuntimeException("Could not find EntityAttachmentImpl for fabric nor neoforge.");
            }
        }
        try {
            // The loaded class needs a public no-arg constructor. A class that doesn't extend
            // EntityAttachment throws ClassCastException here, which the catch below doesn't
            // handle.
            INSTANCE = (EntityAttachment) clazz.getConstructor().newInstance();
        } catch(ReflectiveOperationException e) {
            throw new RuntimeException("Could not instantiate EntityAttachmentImpl.", e);
        }
    }

    public abstract <T> T getData(class_1297 entity, AttachmentType<T> attachmentType);

    @Nullable
    public abstract <T> T setData(class_1297 entity, AttachmentType<T> attachmentType, T data);

    @Nullable
    public abstract <T> T removeData(class_1297 entity, AttachmentType<T> attachmentType);

    public abstract <T> void registerOnAttachmentSet(class_1297 entity, AttachmentType<T> attachmentType, OnAttachmentSet<T> listener);

    public abstract <T> AttachmentType<T> create(class_2960 id, Consumer<Builder<T>> builderConsumer);

    /**
     * Each method returns a Builder, so calls can be chained inside the consumer given to create.
     */
    public interface Builder<T> {

        Builder<T> initializer(Supplier<T> defaultValue);

        Builder<T> persistent(Codec<T> codec);

        Builder<T> copyOnDeath();

        Builder<T> synchronize(class_9139<? super class_9129, T> streamCodec);
    }

    /**
     * Listener taking the old and the new value, either of which may be null. It can be written as
     * a lambda.
     */
    @FunctionalInterface
    public interface OnAttachmentSet<A> {

        void onAttachedSet(@Nullable A oldA, @Nullable A newA);
    }

}
