/* Stand-in for Fabric API's AttachmentTarget. */
package net.fabricmc.fabric.api.attachment.v1;

import net.fabricmc.fabric.api.event.Event;

public interface AttachmentTarget {
    <A> A getAttachedOrCreate(AttachmentType<A> type);

    <A> A setAttached(AttachmentType<A> type, A value);

    <A> A removeAttached(AttachmentType<A> type);

    <A> Event<OnAttachedSet<A>> onAttachedSet(AttachmentType<A> type);

    @FunctionalInterface
    interface OnAttachedSet<A> {
        void onAttachedSet(A oldValue, A newValue);
    }
}
