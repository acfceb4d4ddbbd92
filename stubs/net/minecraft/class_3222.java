/* Stand-in for Minecraft's ServerPlayerEntity (class_3222): keeps its messages. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
    public final List<class_2561> messages = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }

    public void method_64398(class_2561 message) {
        // Only stores the message, while Minecraft sends it to the player's client.
        messages.add(message);
    }
}
