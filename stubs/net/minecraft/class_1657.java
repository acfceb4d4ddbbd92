/* Stand-in for Minecraft's PlayerEntity (class_1657). */
package net.minecraft;

public class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = new class_1299<>("player", 0.6f, 1.8f);
    private final class_1656 abilities = new class_1656();
    private boolean sneaking;

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_21823() {
        return sneaking;
    }

    /** Players of one team do not hurt each other. */
    public boolean method_7256(class_1657 player) {
        // Friendly-fire settings are ignored here; Minecraft lets teammates hurt each other when
        // their team allows it.
        return method_5781() == null || method_5781() != player.method_5781();
    }

    /** What the client and then the server do when the rider lets go of a charged jump bar. */
    public void releaseMountJump(int charge) {
        if (vehicle instanceof class_1316 mount && mount.method_6153()) {
            mount.method_6154(charge);
            if (charge > 0) {
                mount.method_6155(charge);
            }
        }
    }
}
