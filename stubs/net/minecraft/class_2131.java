/* Stand-in for Minecraft's TameAnimalCriterion (class_2131). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Only records the animal and ignores the player, while Minecraft's criterion grants the player's
 * matching advancements.
 */
public class class_2131 {
    public final List<class_1429> tamed = new ArrayList<>();

    public void method_9132(class_3222 player, class_1429 animal) {
        tamed.add(animal);
    }
}
