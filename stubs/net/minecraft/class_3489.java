/* Stand-in for Minecraft's ItemTags (class_3489), with their items. */
package net.minecraft;

import java.util.Set;

public class class_3489 {
    /**
     * Contents are fixed here, while Minecraft's tags take their items from loaded data packs.
     */
    public static final class_6862<class_1792> field_15527 = new class_6862<>(Set.of(class_1802.field_8429, class_1802.field_8209));
}
