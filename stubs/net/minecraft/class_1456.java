/*
 * Stand-in for Minecraft's PolarBearEntity (class_1456): attributes, warning pose, anger,
 * attack-players goal.
 */
package net.minecraft;

public class class_1456 extends class_1429 implements class_5354 {
    private float field_6838;
    private boolean warning;
    private int angerTime;

    public class_1456(class_1299<? extends class_1456> type, class_1937 world) {
        super(type, world);
        attributes.put(class_5134.field_23716, 30.0);
        attributes.put(class_5134.field_23719, 0.25);
        method_6033(method_6063());
    }

    protected void method_5959() {
        field_6185.method_6277(2, new class_1457());
    }

    public void method_5773() {
        super.method_5773();
        field_6838 = method_6600() ? Math.min(6, field_6838 + 1) : Math.max(0, field_6838 - 1);
    }

    /**
     * Anger is neither saved nor read here; Minecraft's polar bear writes and reads its anger time
     * and target.
     */
    protected void method_5652(class_11372 view) {
        super.method_5652(view);
    }

    protected void method_5749(class_11368 view) {
        super.method_5749(view);
    }

    public boolean method_6600() {
        return warning;
    }

    public void method_6603(boolean warning) {
        this.warning = warning;
    }

    public int method_29507() {
        return angerTime;
    }

    public void method_29514(int angerTime) {
        this.angerTime = angerTime;
    }

    /** Targets a player within eight blocks. */
    public class class_1457 extends class_1405 {
        private class_1657 player;

        public class_1457() {
            super(class_1456.this, false);
        }

        /**
         * Any player in range starts this here; Minecraft's bear only attacks a player when a cub
         * is nearby.
         */
        public boolean method_6264() {
            for (class_1297 entity : method_37908().entities) {
                if (entity instanceof class_1657 candidate && method_5858(candidate) < 64 && method_6328(candidate, class_4051.field_18092)) {
                    player = candidate;
                    return true;
                }
            }
            return false;
        }

        public void method_6269() {
            field_6660.method_5980(player);
        }
    }
}
