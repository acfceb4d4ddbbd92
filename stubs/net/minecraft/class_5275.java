/* Stand-in for Minecraft's Dismounting (class_5275), in a flat world. */
package net.minecraft;

public class class_5275 {
    /** The eight spots around a mount moving in a direction: the sides, the back corners, the front corners, behind and ahead. */
    public static int[][] method_27934(class_2350 movement) {
        int x = movement.offsetX, z = movement.offsetZ, leftX = z, leftZ = -x;
        return new int[][] {{leftX, leftZ}, {-leftX, -leftZ}, {leftX - x, leftZ - z}, {-leftX - x, -leftZ - z},
                {leftX + x, leftZ + z}, {x - leftX, z - leftZ}, {-x, -z}, {x, z}};
    }

    public static boolean method_27932(double height) {
        return !Double.isInfinite(height) && height < 1.0;
    }

    public static boolean method_27933(class_1937 world, class_1309 entity, class_238 box) {
        // Only checks that the box starts at height zero or above, while Minecraft's Dismounting
        // rejects boxes that collide with blocks.
        return box.min.field_1351 >= 0;
    }
}
