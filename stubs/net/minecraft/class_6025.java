/* Stand-in for Minecraft's Tameable (class_6025). */
package net.minecraft;

public interface class_6025 {
    class_10583<class_1309> method_66287();

    class_1937 method_37908();

    default class_1309 method_35057() {
        class_10583<class_1309> owner = method_66287();
        return owner == null ? null : owner.resolve(method_37908());
    }
}
