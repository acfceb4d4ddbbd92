/*
 * Checks the sit order and how a tame bear picks targets for its owner. Before each test the bear
 * is tamed, the owner's hand is emptied with class_1799.field_8037 and the world ticks once, so
 * use(owner) is an empty-hand use. Target changes are read only after a world.tick(), which is why
 * each step is followed by one.
 */
package com.github.zenvoro.rideablepolarbears;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1799;
import net.minecraft.class_268;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SitAndDefendTest extends BearWorld {
    final class_1493 wolf = new class_1493(type("wolf"), world);

    @BeforeEach
    void tameAndEmptyHand() {
        tame();
        owner.method_6122(class_1268.field_5808, class_1799.field_8037);
        world.tick();
    }

    @Test
    void ownerTogglesTheSitOrder() {
        // The first empty-hand use orders sitting; the pose shows after the tick.
        use(owner);
        world.tick();
        assertTrue(tamable.rideablePolarBears$isInSittingPose());
        // Even with the owner linked to the wolf through method_6015, a sitting bear takes no
        // target.
        owner.method_6015(wolf);
        world.tick();
        assertNull(bear.method_5968());

        // A second use turns the order off, and the pose follows after the tick.
        use(owner);
        world.tick();
        assertFalse(tamable.rideablePolarBears$isOrderedToSit());
        assertFalse(tamable.rideablePolarBears$isInSittingPose());
    }

    @Test
    void bearTargetsWhoeverHurtsOrIsHurtByItsOwner() {
        owner.method_6015(wolf);
        world.tick();
        // The wolf is taken as target first; the horse given through method_6114 replaces it after
        // the next tick.
        assertSame(wolf, bear.method_5968());
        class_1496 horse = new class_1496(type("horse"), world);
        owner.method_6114(horse);
        world.tick();
        assertSame(horse, bear.method_5968());
    }

    @Test
    void wantsToAttackRules() {
        class_3222 stranger = new class_3222(world);
        class_3222 teamMate = new class_3222(world);
        owner.team = teamMate.team = new class_268();
        class_1493 ownersWolf = new class_1493(type("wolf"), world);
        ownersWolf.method_6170(owner);
        class_1493 strangersWolf = new class_1493(type("wolf"), world);
        strangersWolf.method_6170(stranger);
        class_1496 tameHorse = new class_1496(type("horse"), world);
        tameHorse.setTame(true);
        // Accepted targets: a wild wolf, a wolf tamed by someone else and a stranger. Refused
        // targets: a creeper, a ghast, the owner's own wolf, a tame horse with no owner, and a
        // player on the owner's team.
        List.of(wolf, strangersWolf, stranger).forEach(target -> assertTrue(tamable.rideablePolarBears$wantsToAttack(target, owner)));
        List.of(new class_1548(type("creeper"), world), new class_1571(type("ghast"), world), ownersWolf, tameHorse, teamMate)
                .forEach(target -> assertFalse(tamable.rideablePolarBears$wantsToAttack(target, owner)));

        // method_18395 is false for the owner, and method_61416 is true for the owner but false
        // for a stranger. The bear also reports the owner's team as its own.
        assertFalse(bear.method_18395(owner));
        assertTrue(bear.method_61416(owner));
        assertSame(owner.team, bear.method_5781());
        assertFalse(bear.method_61416(stranger));
    }
}
