/* Stand-in for Minecraft's ItemStack (class_1799). */
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        // An empty stack gives null here, unlike Minecraft, which gives the air item.
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        method_7934(taken);
        return new class_1799(item, taken);
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.values.contains(item);
    }

    public <T> T method_58694(class_9331<T> component) {
        return method_7960() ? null : component.getter.apply(item);
    }

    /** An item that is worn in a slot is put on the entity when that slot is free and allowed. */
    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) {
        class_1304 slot = method_7960() ? null : item.slot;
        if (slot != null && entity.method_6118(slot).method_7960() && entity.method_63623(this, slot)) {
            entity.method_5673(slot, method_7971(1));
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
