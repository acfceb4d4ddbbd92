/* Stand-in for Minecraft's Direction (class_2350): the horizontal ones. */
package net.minecraft;

public enum class_2350 {
    /**
     * Only the four horizontal directions exist here, while Minecraft's Direction also has up and
     * down.
     */
    field_11043(0, -1), field_11035(0, 1), field_11039(-1, 0), field_11034(1, 0);

    final int offsetX, offsetZ;

    class_2350(int offsetX, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
    }

    public class_2351 method_10166() {
        return offsetX != 0 ? class_2351.field_11048 : class_2351.field_11051;
    }

    /** The horizontal direction a yaw faces: 0 is south, 90 west, 180 north, 270 east. */
    public static class_2350 method_10150(double yaw) {
        class_2350[] byQuarter = {field_11035, field_11039, field_11043, field_11034};
        return byQuarter[Math.floorMod((int) Math.floor(yaw / 90 + 0.5), 4)];
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051
    }
}
