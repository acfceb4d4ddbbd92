/* Stand-in for Minecraft's EntityType (class_1299): name and dimensions. */
package net.minecraft;

public final class class_1299<T extends class_1297> {
    final String name;
    final class_4048 dimensions;

    public class_1299(String name, float width, float height) {
        this.name = name;
        this.dimensions = new class_4048(width, height);
    }
}
