/*
 * Runs a polar bear through the mod's whole cycle from main and prints each outcome. First fish is
 * used on the bear until it is tamed or the stack is gone. Then a saddle and a second item are
 * used on it, and it is ridden forward for four ticks with a jump released on the third. It is
 * then ticked until it is down, the rider gets off, and a sneaking player uses an empty hand
 * twice. The three static fields are one shared world, player and bear, so each step starts from
 * the state the one before left behind.
 */
package example;

import com.github.zenvoro.rideablepolarbears.entity.Tamable;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1456;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** The game's part: a player tames, saddles, rides, leaves and seats a polar bear. */
public class PolarBearExample {
    /**
     * main and use share these; the player and the bear are both built with this world, whose
     * particles list and tick() main reads.
     */
    static final class_3218 world = new class_3218();
    static final class_3222 player = new class_3222(world);
    static final class_1456 bear = new class_1456(new class_1299<>("polar_bear", 1.4f, 1.4f), world);

    public static void main(String[] args) {
        Tamable tamable = (Tamable) bear;
        class_1799 fish = new class_1799(class_1802.field_8429, 16);
        // Runs at least once and stops on taming or when the 16 fish are used up; if every try
        // fails the bear stays wild and the saddle below is refused, as RidingTest shows for a
        // wild bear.
        do {
            use(fish);
            // Takes the last particle the world recorded, so each line shows the feedback of this
            // one try.
            System.out.println("fed fish, " + world.particles.get(world.particles.size() - 1).name() + " particles");
        } while (!tamable.rideablePolarBears$isTamed() && !fish.method_7960());
        System.out.println("tamed by the player: " + (tamable.method_35057() == player) + ", fish left: " + fish.method_7947());

        // Order matters: the saddle goes on first, and only the second use, made with the saddle
        // already on, leaves the player riding.
        use(new class_1799(class_1802.field_8175, 1));
        use(new class_1799(class_1802.field_8600, 1));
        System.out.println("saddled: " + bear.method_66672() + ", riding: " + (player.method_5854() == bear));
        // Kept at 1 for all four ticks; from rest, RidingTest measures 0.25 along z for one tick
        // at this input.
        player.field_6250 = 1;
        for (int tick = 1; tick <= 4; tick++) {
            // Released before the third tick with a charge of 90, which in RidingTest makes the
            // bear rear and rise 0.5 on the next tick.
            if (tick == 3) {
                player.releaseMountJump(90);
            }
            world.tick();
            System.out.println("tick " + tick + ": bear at " + bear.method_19538() + ", standing: " + bear.method_6600() + ", rider at " + player.method_19538());
        }
        // Input is cleared first, so this loop only lets the leap finish, ticking until
        // bear.method_24828() is true.
        player.field_6250 = 0;
        while (!bear.method_24828()) {
            world.tick();
        }
        // Called only after landing, so the printed exit position follows the landed bear.
        player.method_5848();
        System.out.println("bear landed at " + bear.method_19538() + ", rider got off at " + player.method_19538());

        // A saddled bear would carry its owner off on a plain use.
        player.method_5660(true);
        // With an empty hand the first use orders the bear to sit and the second cancels the
        // order, as SitAndDefendTest checks; the tick after each use lets the pose catch up with
        // the order.
        for (int i = 0; i < 2; i++) {
            use(class_1799.field_8037);
            world.tick();
            System.out.println("ordered to sit: " + tamable.rideablePolarBears$isOrderedToSit() + ", sitting: " + tamable.rideablePolarBears$isInSittingPose());
        }
    }

    /**
     * The stack object itself goes into the main hand, so the caller's stack shrinks as items are
     * used, which the fish loop relies on.
     */
    static void use(class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        bear.method_5688(player, class_1268.field_5808);
    }
}
