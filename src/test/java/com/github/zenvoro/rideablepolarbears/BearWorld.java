/*
 * Base for the tests: each test instance gets a fresh world, a player called owner and a wild
 * polar bear from newBear, built in that world. tamable is the same bear cast to the mod's
 * Tamable. hold puts a new stack in a player's main hand and returns it so tests can watch its
 * count, and use(player) applies that hand to the bear and returns the result. tame feeds from 64
 * fish until taming succeeds. count reads the world's particle log, and selector reads a mob's
 * protected selector fields.
 */
package com.github.zenvoro.rideablepolarbears;

import com.github.zenvoro.rideablepolarbears.entity.Tamable;

import java.lang.reflect.Field;
import java.util.Collections;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1355;
import net.minecraft.class_1456;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2394;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** A server world with a player and a wild polar bear, for each test. */
abstract class BearWorld {
    final class_3218 world = new class_3218();
    final class_3222 owner = new class_3222(world);
    final class_1456 bear = newBear();
    final Tamable tamable = (Tamable) bear;

    static <T extends class_1297> class_1299<T> type(String name) {
        return new class_1299<>(name, 1.4f, 1.4f);
    }

    class_1456 newBear() {
        return new class_1456(type("polar_bear"), world);
    }

    class_1799 hold(class_1657 player, class_1792 item, int count) {
        class_1799 stack = new class_1799(item, count);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    class_1269 use(class_1657 player) {
        return bear.method_5688(player, class_1268.field_5808);
    }

    /** The owner uses one of the item on the bear. */
    void use(class_1792 item) {
        hold(owner, item, 1);
        use(owner);
    }

    void tame() {
        class_1799 fish = hold(owner, class_1802.field_8429, 64);
        // The same stack is used each try, so fish.method_7960() turns true once all 64 have been
        // consumed.
        while (!tamable.rideablePolarBears$isTamed() && !fish.method_7960()) {
            use(owner);
        }
    }

    int count(class_2394 particle) {
        // Counts entries equal to the given particle; fishTamesOneTryInThree uses it to expect
        // seven per try.
        return Collections.frequency(world.particles, particle);
    }

    /** The mob's goal or target selector, which Minecraft keeps protected. */
    static class_1355 selector(class_1308 mob, String field) throws ReflectiveOperationException {
        // Looked up on class_1308 itself because getDeclaredField searches neither superclasses
        // nor subclasses; callers pass field_6185 or field_6201.
        Field selector = class_1308.class.getDeclaredField(field);
        selector.setAccessible(true);
        return (class_1355) selector.get(mob);
    }
}
