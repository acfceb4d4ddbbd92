/* Stand-in for Minecraft's TrackTargetGoal (class_1405): holds a live target the mob may target. */
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;

    /**
     * checkVisibility is ignored here; Minecraft can require line of sight.
     */
    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
    }

    protected boolean method_6328(class_1309 target, class_4051 predicate) {
        return target != null && target.method_5805() && field_6660.method_18395(target);
    }

    public boolean method_6266() {
        return method_6328(field_6660.method_5968(), class_4051.field_18092);
    }

    public void method_6270() {
        field_6660.method_5980(null);
    }
}
