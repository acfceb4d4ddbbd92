/* Stand-in for Minecraft's AnimalEntity (class_1429): breeding items and love. */
package net.minecraft;

public class class_1429 extends class_1308 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6481(class_1799 stack) {
        return false;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only love is checked before feeding; Minecraft also requires breeding age zero.
        if (method_6481(stack) && !method_27593()) {
            method_6475(player, hand, stack);
            method_6479(player);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
    }

    public void method_6479(class_1657 player) {
        loveTicks = 600;
    }

    public boolean method_27593() {
        return loveTicks > 0;
    }

    public void method_5773() {
        if (loveTicks > 0) {
            loveTicks--;
        }
        super.method_5773();
    }
}
