/*
 * Checks that taming, owner and sit order survive a save and load, and what a tame bear's death
 * does. saveAndLoad writes the bear into a fresh class_11372 with method_5647 and builds a second
 * bear in the same world. It then reads the data into that bear through a class_11368 made from
 * it, so only what was written reaches the copy.
 */
package com.github.zenvoro.rideablepolarbears;

import static org.junit.jupiter.api.Assertions.*;

import com.github.zenvoro.rideablepolarbears.entity.Tamable;

import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1456;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class SaveAndDeathTest extends BearWorld {
    Tamable saveAndLoad() {
        class_11372 saved = new class_11372();
        // The loaded copy must find the same owner; class_10583 resolves it by UUID among this
        // world's entities, where the owner still is.
        bear.method_5647(saved);
        class_1456 loaded = newBear();
        loaded.method_5651(new class_11368(saved));
        return (Tamable) loaded;
    }

    @Test
    void tamedSittingBearLoadsAsItWasSaved() {
        tame();
        tamable.rideablePolarBears$setOrderedToSit(true);
        Tamable loaded = saveAndLoad();
        assertTrue(loaded.rideablePolarBears$isTamed());
        assertSame(owner, loaded.method_35057());
        assertTrue(loaded.rideablePolarBears$isOrderedToSit());
        // The sitting pose is back right after loading, without a tick.
        assertTrue(loaded.rideablePolarBears$isInSittingPose());
    }

    @Test
    void bearWithoutOwnerLoadsUntamed() {
        assertFalse(saveAndLoad().rideablePolarBears$isTamed());
    }

    @Test
    void ownerIsToldOfTheDeath() {
        tame();
        bear.method_6078(new class_1282());
        assertEquals(List.of(new class_2561("polar_bear died")), owner.messages);
    }

    @Test
    void saddleDropsAndNoMessageWithoutTheRule() {
        tame();
        use(class_1802.field_8175);
        // With this rule set to false the owner gets no message, and the saddle the bear wore
        // becomes the first entry in world.drops.
        world.method_64395().set(class_1928.field_19398, false);
        bear.method_6078(new class_1282());
        assertEquals(List.of(), owner.messages);
        assertEquals(class_1802.field_8175, world.drops.get(0).method_7909());
    }
}
