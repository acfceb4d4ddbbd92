/* Stand-in for Fabric API's AttachmentSyncPredicate. */
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.BiPredicate;

import net.minecraft.class_1297;
import net.minecraft.class_3222;

public interface AttachmentSyncPredicate extends BiPredicate<class_1297, class_3222> {
    static AttachmentSyncPredicate all() {
        return (target, player) -> true;
    }
}
