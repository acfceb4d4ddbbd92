/*
 * Implements EntityAttachment by passing each call to the entity's Fabric attachment methods,
 * unwrapping the mod's AttachmentType to the Fabric type it holds. create builds the Fabric type
 * through AttachmentRegistry and feeds the caller's settings through a Builder adapter, where each
 * method calls its Fabric counterpart and returns itself for chaining. It then wraps the result in
 * an anonymous AttachmentType. getData makes the value from the initializer on first read, while
 * setData and removeData return the previous value: in StartAndTamingTest setData gives back "new"
 * and removeData gives back "set".
 */
package com.github.zenvoro.rideablepolarbears.attachment.fabric;

import com.github.zenvoro.rideablepolarbears.attachment.AttachmentType;
import com.github.zenvoro.rideablepolarbears.attachment.EntityAttachment;
import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Loaded by name from EntityAttachment; hands every call on to Fabric API's Data Attachment API.
 */
public class EntityAttachmentImpl extends EntityAttachment {

    @Override
    public <T> T getData(class_1297 entity, AttachmentType<T> attachmentType) {
        return entity.getAttachedOrCreate(attachmentType.attachmentType());
    }

    @Override
    public <T> T setData(class_1297 entity, AttachmentType<T> attachmentType, T data) {
        return entity.setAttached(attachmentType.attachmentType(), data);
    }

    @Override
    public <T> T removeData(class_1297 entity, AttachmentType<T> attachmentType) {
        return entity.removeAttached(attachmentType.attachmentType());
    }

    @Override
    public <T> void registerOnAttachmentSet(class_1297 entity, AttachmentType<T> attachmentType, OnAttachmentSet<T> listener) {
        // The listener gets the old and new values, with null as the new value on removal. A set
        // followed by a remove therefore gives "new>set" and then "set>null" in the test.
        entity.<T>onAttachedSet(attachmentType.attachmentType()).register(listener::onAttachedSet);
    }

    @Override
    public <T> AttachmentType<T> create(class_2960 id, Consumer<Builder<T>> builderConsumer) {
        // builderConsumer runs inside AttachmentRegistry.create while fabricBuilder is in use, so
        // all its settings are applied before the Fabric type is returned.
        net.fabricmc.fabric.api.attachment.v1.AttachmentType<T> type = AttachmentRegistry.create(id, fabricBuilder -> builderConsumer.accept(new Builder<T>() {
            @Override
            public Builder<T> initializer(Supplier<T> defaultValue) {
                fabricBuilder.initializer(defaultValue);
                return this;
            }

            @Override
            public Builder<T> persistent(Codec<T> codec) {
                fabricBuilder.persistent(codec);
                return this;
            }

            @Override
            public Builder<T> copyOnDeath() {
                fabricBuilder.copyOnDeath();
                return this;
            }

            @Override
            public Builder<T> synchronize(class_9139<? super class_9129, T> streamCodec) {
                // AttachmentSyncPredicate.all() accepts every target and player, so the value is
                // synced to all players.
                fabricBuilder.syncWith(streamCodec, AttachmentSyncPredicate.all());
                return this;
            }
        }));
        return new AttachmentType<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public <A> A attachmentType() {
                // A is always this Fabric AttachmentType here, which is the type the getData,
                // setData, removeData and listener methods above pass to the entity.
                return (A) type;
            }
        };
    }
}
