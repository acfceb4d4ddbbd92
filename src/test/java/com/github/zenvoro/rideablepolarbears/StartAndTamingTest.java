/*
 * Checks that the mod has started before any test, that the attachment layer behaves, and the
 * rules for taming, feeding, tempting and leashing. hasAttackPlayersGoal scans the field_6185
 * selector for the mod's IPolarBearAttackPlayersGoal. A wild bear has that goal and a tamed one
 * loses it.
 */
package com.github.zenvoro.rideablepolarbears;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_RideablePolarBears_common_1da1f8dff0204b8da20493890eb38f74_cc71c355e023f3a508e33f3103c876dcf6ba6a2478dde6e357d6aaa06dd292f8RideablePolarBears1001218commondevjar.PlatformMethods;
import com.github.zenvoro.rideablepolarbears.attachment.AttachmentType;
import com.github.zenvoro.rideablepolarbears.attachment.Attachments;
import com.github.zenvoro.rideablepolarbears.attachment.EntityAttachment;
import com.github.zenvoro.rideablepolarbears.entity.ai.goal.IPolarBearAttackPlayersGoal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1391;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class StartAndTamingTest extends BearWorld {
    boolean hasAttackPlayersGoal() throws ReflectiveOperationException {
        return selector(bear, "field_6185").method_35115().stream().anyMatch(IPolarBearAttackPlayersGoal.class::isInstance);
    }

    @Test
    void startedModMakesEveryBearTamable() throws ReflectiveOperationException {
        // A fresh bear already reads 0 flags and carries the goal, and the platform reports
        // fabric, so the Fabric implementation is the one in use.
        assertEquals((byte) 0, EntityAttachment.INSTANCE.getData(bear, Attachments.POLARBEAR_FLAGS));
        assertTrue(hasAttackPlayersGoal());
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }

    @Test
    void attachmentsAreInitialisedSetWithListenersAndRemoved() {
        AttachmentType<String> type = EntityAttachment.INSTANCE.create(class_2960.method_60655(RideablePolarBears.MODID, "test"), b -> b.initializer(() -> "new"));
        List<String> seen = new ArrayList<>();
        EntityAttachment.INSTANCE.registerOnAttachmentSet(bear, type, (oldValue, newValue) -> seen.add(oldValue + ">" + newValue));
        assertEquals("new", EntityAttachment.INSTANCE.getData(bear, type));
        assertEquals("new", EntityAttachment.INSTANCE.setData(bear, type, "set"));
        // Another entity still gets its own initial value, so values are kept per entity.
        assertEquals("new", EntityAttachment.INSTANCE.getData(owner, type));
        assertEquals("set", EntityAttachment.INSTANCE.removeData(bear, type));
        // Only setData and removeData reached the listener; the first getData created the value
        // without a notification.
        assertEquals(List.of("new>set", "set>null"), seen);
    }

    @Test
    void fishTamesOneTryInThree() throws ReflectiveOperationException {
        class_1799 fish = hold(owner, class_1802.field_8429, 64);
        int tries = 0;
        // Every try, including the one that tames, must return class_1269.field_21466 and use
        // exactly one fish.
        while (!tamable.rideablePolarBears$isTamed()) {
            assertSame(class_1269.field_21466, use(owner));
            assertEquals(64 - ++tries, fish.method_7947());
        }
        // Trace: if the fourth try tames, the three failures gave 7 × 3 = 21 of field_11251, and
        // the success gave 7 of field_11201.
        assertEquals(7 * (tries - 1), count(class_2398.field_11251));
        assertEquals(7, count(class_2398.field_11201));
        assertSame(owner, tamable.method_35057());
        // Taming also goes through class_174.field_1201, which records this bear.
        assertTrue(class_174.field_1201.tamed.contains(bear));
        assertFalse(hasAttackPlayersGoal());
    }

    @Test
    void creativePlayerKeepsTheFish() {
        // With field_7477 set to true, the fish is not consumed by the use.
        owner.method_31549().field_7477 = true;
        class_1799 fish = hold(owner, class_1802.field_8209, 1);
        use(owner);
        assertEquals(1, fish.method_7947());
    }

    @Test
    void ownersFishHealsByItsNutrition() {
        tame();
        // Health starts at 20 so the gain shows: one fish from the owner raises it to 22 and
        // returns field_5812 rather than field_21466.
        bear.method_6033(20);
        class_1799 fish = hold(owner, class_1802.field_8429, 1);
        assertSame(class_1269.field_5812, use(owner));
        assertEquals(22, bear.method_6032());
        assertEquals(0, fish.method_7947());
    }

    @Test
    void fishIsFoodThatTemptsAndBreeds() throws ReflectiveOperationException {
        // The saddle is not food, and the tempt goal found in field_6201 accepts a player holding
        // fish but not one holding a saddle.
        assertFalse(bear.method_6481(new class_1799(class_1802.field_8175, 1)));
        class_1391 tempt = (class_1391) selector(bear, "field_6201").method_35115().stream().filter(class_1391.class::isInstance).findFirst().orElseThrow();
        hold(owner, class_1802.field_8209, 1);
        assertTrue(tempt.method_6312(owner));
        hold(owner, class_1802.field_8175, 1);
        assertFalse(tempt.method_6312(owner));

        tame();
        // The leftover fish from tame() is still in hand, so this use on the tamed bear makes
        // method_27593 true.
        use(owner);
        assertTrue(bear.method_27593());
    }

    @Test
    void angryBearCannotBeLeashed() {
        // True on a fresh bear, false after method_29514(100).
        assertTrue(bear.method_5931());
        bear.method_29514(100);
        assertFalse(bear.method_5931());
    }
}
