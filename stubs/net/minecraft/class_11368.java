/* Stand-in for Minecraft's ReadView (class_11368). */
package net.minecraft;

import java.util.Map;

public class class_11368 {
    final Map<String, Object> values;

    public class_11368(class_11372 saved) {
        this.values = Map.copyOf(saved.values);
    }

    public boolean method_71433(String key, boolean fallback) {
        return values.get(key) instanceof Boolean value ? value : fallback;
    }
}
