/*
 * Stand-in for Fabric API's AttachmentRegistry. Attachments live in memory only: no save, respawn or
 * client.
 */
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class AttachmentRegistry {
    public static <A> AttachmentType<A> create(class_2960 id, Consumer<Builder<A>> consumer) {
        Builder<A> builder = new Builder<>();
        consumer.accept(builder);
        // The id is only stored on the returned type and registered nowhere, unlike Fabric API,
        // which registers each created type under its identifier.
        return new AttachmentType<>(id, builder.initializer);
    }

    public static final class Builder<A> {
        private Supplier<A> initializer;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder<A> persistent(Codec<A> codec) {
            return this;
        }

        public Builder<A> copyOnDeath() {
            return this;
        }

        public Builder<A> syncWith(class_9139<? super class_9129, A> packetCodec, AttachmentSyncPredicate predicate) {
            return this;
        }
    }
}
