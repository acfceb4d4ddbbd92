/*
 * Typed attachment key; attachmentType hands back an object cast to whatever type A the caller
 * requests.
 */
package com.github.zenvoro.rideablepolarbears.attachment;

public interface AttachmentType<T> {

    <A> A attachmentType();

}
