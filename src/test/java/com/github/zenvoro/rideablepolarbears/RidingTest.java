/*
 * Checks saddling, who may ride and steer, and mounted jumps. saddleAndMount tames the bear,
 * saddles it and uses the item that seats the owner. rideOneTick zeroes the bear's velocity, sets
 * the owner's forward input, ticks once and returns how far the bear moved along z.
 */
package com.github.zenvoro.rideablepolarbears;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.Test;

class RidingTest extends BearWorld {
    void saddleAndMount() {
        tame();
        use(class_1802.field_8175);
        use(class_1802.field_8600);
    }

    double rideOneTick(float forward) {
        double z = bear.method_19538().field_1350;
        // Without this reset, speed left over from the last tick would add to the distance
        // measured.
        bear.method_18800(0, 0, 0);
        owner.field_6250 = forward;
        world.tick();
        return bear.method_19538().field_1350 - z;
    }

    @Test
    void onlyATamedBearTakesTheSaddle() {
        class_1799 saddle = hold(owner, class_1802.field_8175, 1);
        use(owner);
        assertFalse(bear.method_66672());
        assertEquals(1, saddle.method_7947());
        tame();
        use(class_1802.field_8175);
        assertTrue(bear.method_66672());
    }

    @Test
    void onlyTheOwnerRidesAndSteers() {
        saddleAndMount();
        assertSame(owner, bear.method_5642());
        class_3222 other = new class_3222(world);
        hold(other, class_1802.field_8600, 1);
        bear.method_5688(other, class_1268.field_5808);
        assertNull(other.method_5854());

        // Forward input 1 moves 0.25, while input -1 moves -0.0625, a quarter of that, so going
        // backwards is slower.
        assertEquals(0.25, rideOneTick(1), 1e-6);
        assertEquals(-0.0625, rideOneTick(-1), 1e-6);
        // After method_6603(true) a full forward input moves the bear not at all.
        bear.method_6603(true);
        assertEquals(0, rideOneTick(1));

        owner.method_5848();
        // Compared as a string, so the exit spot must match to two decimals.
        assertEquals("(1.50, 0.00, 0.50)", owner.method_19538().toString());
    }

    @Test
    void sneakingOwnerDoesNotMount() {
        tame();
        use(class_1802.field_8175);
        // With the owner sneaking, the second use leaves them on foot even though the saddle is
        // on.
        owner.method_5660(true);
        use(class_1802.field_8600);
        assertNull(owner.method_5854());
    }

    @Test
    void chargedJumpRearsAndLeaps() {
        saddleAndMount();
        // 90 gives a leap of 0.5 after one tick, and halfChargeJumpsLower shows that 45 gives 0.3.
        owner.releaseMountJump(90);
        assertTrue(bear.method_6600());
        assertEquals(class_3417.field_15036, world.sounds.get(0));
        assertTrue(rideOneTick(1) > 0.25);
        assertEquals(0.5, bear.method_19538().field_1351, 1e-6);
        // The first tick came from rideOneTick and this loop adds 18 more. The bear is still
        // rearing after 19 ticks and stops on the 20th.
        for (int tick = 1; tick < 19; tick++) {
            world.tick();
        }
        assertTrue(bear.method_6600());
        world.tick();
        assertFalse(bear.method_6600());
    }

    @Test
    void halfChargeJumpsLower() {
        saddleAndMount();
        owner.releaseMountJump(45);
        world.tick();
        assertEquals(0.3, bear.method_19538().field_1351, 1e-6);
    }
}
