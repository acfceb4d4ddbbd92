/* Stand-in for Minecraft's WriteView (class_11372): what an entity saves. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
    final Map<String, Object> values = new HashMap<>();

    public void method_71472(String key, boolean value) {
        values.put(key, value);
    }
}
