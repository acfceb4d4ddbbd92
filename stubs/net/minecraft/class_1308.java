/* Stand-in for Minecraft's MobEntity (class_1308): goals ticked with the mob, target, interaction. */
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final class_1408 field_6189 = new class_1408();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {
    }

    /**
     * Goals step straight from tick here; Minecraft steps them in the mob's server-side AI update.
     */
    public void method_5773() {
        field_6185.method_6275();
        field_6201.method_6275();
        super.method_5773();
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5805() ? method_5992(player, hand) : class_1269.field_5811;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 method_5968() {
        return target;
    }

    /** Nothing despawns here, so every mob already stays. */
    public void method_5971() {
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public boolean method_66672() {
        return method_6118(class_1304.field_55946).method_7909() == class_1802.field_8175;
    }

    public boolean method_5931() {
        return true;
    }
}
