/*
 * Adds taming, sitting, owner-based targeting and player riding to class_1456 by mixing into it.
 * Tame and sitting-pose state are bits of the POLARBEAR_FLAGS byte attachment, and the owner is an
 * optional class_10583 in the POLARBEAR_OWNER attachment, while orderedToSit, jump and
 * stand-sliding state are plain fields. method_5992 routes an interaction to feeding, a
 * one-in-three taming roll, mounting, equipping or toggling sit, and setTame reruns
 * reassessTameGoals each time, which drops the goals marked IPolarBearAttackPlayersGoal once the
 * entity is tamed. Riding input flows from method_6154 into playerJumpPendingScale, which
 * method_49481 uses up on the ground through executeRidersJump, and the tick hook ends a stand
 * started by standIfPossible. Owner and sit state go through the "Owner" and "Sitting" keys of the
 * save hooks, and the tamed flag is rebuilt on read from whether an owner is present.
 */
package com.github.zenvoro.rideablepolarbears.mixins;

import com.github.zenvoro.rideablepolarbears.attachment.Attachments;
import com.github.zenvoro.rideablepolarbears.attachment.EntityAttachment;
import com.github.zenvoro.rideablepolarbears.entity.Tamable;
import com.github.zenvoro.rideablepolarbears.entity.ai.goal.IPolarBearAttackPlayersGoal;
import com.github.zenvoro.rideablepolarbears.entity.ai.goal.PolarBearOwnerHurtByTargetGoal;
import com.github.zenvoro.rideablepolarbears.entity.ai.goal.PolarBearOwnerHurtTargetGoal;
import com.github.zenvoro.rideablepolarbears.entity.ai.goal.PolarBearSitWhenOrderedToGoal;

import java.util.Optional;

import net.minecraft.class_10583;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1341;
import net.minecraft.class_1391;
import net.minecraft.class_1429;
import net.minecraft.class_1456;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_268;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5134;
import net.minecraft.class_5275;
import net.minecraft.class_5354;
import net.minecraft.class_6025;
import net.minecraft.class_9334;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1456.class)
public abstract class PolarBearsMixin extends class_1429 implements class_5354, Tamable, class_6025, class_1316 {

    /**
     * Shadowed so that method_52533 can scale the rider's seat offset by its current value.
     */
    @Shadow
    private float field_6838;

    // Bits in the POLARBEAR_FLAGS attachment byte
    @Unique
    private static final int rideablePolarBears$SITTING_FLAG = 2;
    /**
     * Must be a different single bit from SITTING_FLAG, so that setFlag on one flag leaves the
     * other unchanged inside the shared byte.
     */
    @Unique
    private static final int rideablePolarBears$TAMED_FLAG = 4;

    @Shadow
    public abstract boolean method_6600();

    @Shadow
    public abstract void method_6603(boolean standing);

    /**
     * Ranges from 0.4 to 1.0 when set by method_6154. method_49481 clears it to 0 once on the
     * ground, so a nonzero value means a charged jump is still waiting.
     */
    @Unique
    protected float rideablePolarBears$playerJumpPendingScale;
    /**
     * Reset to false by method_49481 on each grounded ridden tick before the pending jump is
     * checked, and set to true by executeRidersJump.
     */
    @Unique
    protected boolean rideablePolarBears$isJumping;

    
    /**
     * While true, method_49482 keeps passing rider input through even when standing on the ground.
     * method_6154 and method_6155 set it, and the tick hook clears it once method_6600() is false.
     */
    @Unique
    protected boolean rideablePolarBears$allowStandSliding;
    /**
     * 0 means no timed stand is running. standIfPossible sets it to 1, and the tick hook counts it
     * up and ends the stand once it passes 20.
     */
    @Unique
    private int rideablePolarBears$standCounter;

    protected PolarBearsMixin(class_1299<? extends class_1429> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Tests the mask against the whole attachment byte. A mask with several bits returns true if
     * any one of them is set.
     */
    @Unique
    protected boolean rideablePolarBears$getFlag(int bitmask) {
        return (EntityAttachment.INSTANCE.getData(this, Attachments.POLARBEAR_FLAGS) & bitmask) != 0;
    }

    /**
     * Reads the byte, then writes it back with the mask ORed in or masked out, so other bits are
     * kept. For example, value 6 with bitmask 2 cleared becomes 4, and value 4 with bitmask 2 set
     * becomes 6.
     */
    @Unique
    protected void rideablePolarBears$setFlag(int bitmask, boolean set) {
        byte value = EntityAttachment.INSTANCE.getData(this, Attachments.POLARBEAR_FLAGS);

        if (set) {
            EntityAttachment.INSTANCE.setData(this, Attachments.POLARBEAR_FLAGS, (byte)(value | bitmask));
        } else {
            EntityAttachment.INSTANCE.setData(this, Attachments.POLARBEAR_FLAGS, (byte)(value & ~bitmask));
        }
    }

    /**
     * Food is any stack in tag class_3489.field_15527. method_5992 uses this test to choose
     * between the healing, taming and mounting branches.
     */
    public boolean method_6481(@NotNull class_1799 stack) {
        return stack.method_31573(class_3489.field_15527);
    }

    /**
     * An empty Optional in the attachment is reported as null.
     */
    @Nullable
    public class_10583<class_1309> method_66287() {
        return EntityAttachment.INSTANCE.getData(this, Attachments.POLARBEAR_OWNER).orElse(null);
    }

    /**
     * A non-null owner is wrapped in a new class_10583, and null stores an empty Optional. The
     * tamed flag is left as it was.
     */
    public void rideablePolarBears$setOwner(@Nullable class_1309 owner) {
        EntityAttachment.INSTANCE.setData(this, Attachments.POLARBEAR_OWNER, Optional.ofNullable(owner).map(class_10583::new));
    }

    /**
     * Runs at the end of construction so that an entity whose tamed flag already reads true loses
     * its player-attack goal at once. With the flag clear, nothing is removed.
     */
    @Inject(
            method = "<init>(Lnet/minecraft/class_1299;Lnet/minecraft/class_1937;)V",
            at =  @At("TAIL")
    )
    private void rideablePolarBears$constructor(class_1299<? extends class_1429> entityType, class_1937 level, CallbackInfo ci) {
        rideablePolarBears$reassessTameGoals();
    }

    /**
     * Appended after method_5959 registers its own goals. The class_1391 goal uses the same food
     * tag as method_6481, and the two owner-related goals go into the target selector field_6185.
     */
    @Inject(
        method = "method_5959()V",
        at = @At("TAIL")
    )
    private void rideablePolarBears$initGoals(CallbackInfo ci)
    {
        field_6201.method_6277(2, new PolarBearSitWhenOrderedToGoal((class_1456)(Object)this));
        field_6201.method_6277(3, new class_1341(this, 1.0, class_1456.class));
        field_6201.method_6277(3, new class_1391(this, 1.25D, (stack) -> stack.method_31573(class_3489.field_15527), false));
        field_6185.method_6277(1, new PolarBearOwnerHurtByTargetGoal((class_1456)(Object)this));
        field_6185.method_6277(2, new PolarBearOwnerHurtTargetGoal((class_1456)(Object)this));
    }

    /**
     * Removes every target goal implementing IPolarBearAttackPlayersGoal, but only while tamed.
     * Calling it after untaming does not add such a goal back.
     */
    @Unique
    protected void rideablePolarBears$reassessTameGoals() {
        if (rideablePolarBears$isTamed()) {
            field_6185.method_35113(goal -> goal instanceof IPolarBearAttackPlayersGoal);
        }
    }

    /**
     * Runs at the head of method_5773, before the vanilla tick logic.
     */
    @Inject(
            method = "method_5773()V",
            at = @At("HEAD")
    )
    private void rideablePolarBears$tick(CallbackInfo ci)
    {
        // Because of short-circuiting, the counter advances only on ticks where method_6034()
        // holds and a stand is running. Starting from 1, the 20th advance makes it 21, which ends
        // the stand and resets the counter to 0.
        if (method_6034() && rideablePolarBears$standCounter > 0 && ++rideablePolarBears$standCounter > 20) {
            rideablePolarBears$standCounter = 0;
            method_6603(false);
        }

        // Once the entity is no longer standing, sliding permission lapses, so the next stand
        // blocks movement again unless a jump input re-enables it.
        if (!method_6600()) {
            rideablePolarBears$allowStandSliding = false;
        }
    }

    /**
     * The custom branches apply only to an entity where method_5782() and method_6109() are both
     * false. In every other case the vanilla interaction is used unchanged.
     */
    @Override
    public @NotNull class_1269 method_5992(@NotNull class_1657 player, @NotNull class_1268 hand) {
        if (!this.method_5782() && !this.method_6109()) {
            class_1799 itemStack = player.method_5998(hand);
            boolean foodItem = method_6481(itemStack);

            if (rideablePolarBears$isTamed()) {
                // Feeding heals by the stack's class_9334.field_50075 component value, and only
                // while health is below the maximum. At full health, food falls through to the
                // later checks.
                if (foodItem && method_6032() < method_6063()) {
                    method_6025(itemStack.method_58694(class_9334.field_50075).comp_2491());
                    // When the player's method_31549().field_7477 is true, the stack is not
                    // shrunk.
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                    return class_1269.field_5812;
                }

                // Mounting needs a non-food item, method_66672() true, the owner as the player,
                // and player.method_21823() false. Any other case falls through to the vanilla
                // interaction.
                if (!foodItem && method_66672() && !method_5782() && !method_6109() && rideablePolarBears$isOwnedBy(player) && !player.method_21823()) {
                    rideablePolarBears$doPlayerRide(player);
                    return class_1269.field_5812;
                }

                // Equipping slot field_55946 or toggling sit is tried only when the vanilla result
                // fails method_23665(). Otherwise that result is returned as is.
                class_1269 interactionResult = super.method_5992(player, hand);
                if (!interactionResult.method_23665()) {
                    if (!method_6109() && method_63623(itemStack, class_1304.field_55946)) {
                        return itemStack.method_7920(player, this, hand);
                    }

                    // Toggling sit also clears field_6282, calls field_6189.method_6340(), and
                    // sets the target to null.
                    if (rideablePolarBears$isOwnedBy(player)) {
                        rideablePolarBears$setOrderedToSit(!rideablePolarBears$isOrderedToSit());
                        field_6282 = false;
                        field_6189.method_6340();
                        method_5980(null);
                        return class_1269.field_5812;
                    }
                }

                return interactionResult;
            } else if (foodItem) {
                method_6475(player, hand, itemStack);
                // method_43048(3) yields 0, 1 or 2, so each food use tames with probability one in
                // three. Byte 7 or 6 is broadcast, and method_5711 turns it into the matching
                // particles.
                if (field_5974.method_43048(3) == 0) {
                    rideablePolarBears$tame(player);
                    method_37908().method_8421(this, (byte)7);
                } else {
                    method_37908().method_8421(this, (byte)6);
                }

                // Both outcomes of the roll call method_5971() and return field_21466 instead of
                // field_5812.
                method_5971();
                return class_1269.field_21466;
            } else {
                return super.method_5992(player, hand);
            }
        } else {
            return super.method_5992(player, hand);
        }
    }

    /**
     * Only slot field_55946 is changed: it is allowed while method_5805() is true, method_6109()
     * is false and the entity is tamed. Every other slot defers to super.
     */
    @Override
    public boolean method_56991(class_1304 slot) {
        return slot != class_1304.field_55946 ? super.method_56991(slot) : this.method_5805() && !this.method_6109() && this.rideablePolarBears$isTamed();
    }

    /**
     * Slot field_55946 qualifies whenever the entity is tamed, whatever super says. Other slots
     * qualify only through super.
     */
    @Override
    protected boolean method_63626(class_1304 slot) {
        return slot == class_1304.field_55946 && this.rideablePolarBears$isTamed() || super.method_63626(slot);
    }

    /**
     * Standing and sitting are cleared on both sides.
     */
    @Unique
    protected void rideablePolarBears$doPlayerRide(class_1657 player) {
        method_6603(false);
        rideablePolarBears$setOrderedToSit(false);

        // The rotation copy and method_5804 run only where field_9236 is false, so the rider is
        // set to the mount's yaw and pitch before it mounts.
        if (!method_37908().field_9236) {
            player.method_36456(method_36454());
            player.method_36457(method_36455());
            player.method_5804(this);
        }
    }

    @Unique
    public boolean rideablePolarBears$isJumping() {
        return rideablePolarBears$isJumping;
    }

    @Unique
    public void rideablePolarBears$setIsJumping(boolean isJumping) {
        rideablePolarBears$isJumping = isJumping;
    }

    /**
     * After the vanilla drops, any non-empty stack in slot field_55946 is dropped too through
     * method_5775.
     */
    @Override
    protected void method_16078(class_3218 level) {
        super.method_16078(level);
        if (!this.method_6118(class_1304.field_55946).method_7960()) {
            this.method_5775(level, this.method_6118(class_1304.field_55946));
        }
    }

     /**
      * A class_1308 passenger controls the entity in all cases. A class_1657 passenger controls it
      * only while method_66672() holds, and any other passenger, or none, gives null.
      */
     @Override
    public @Nullable class_1309 method_5642() {
        class_1297 entity = method_31483();

        if (entity instanceof class_1308) {
            return (class_1308)entity;
        } else if (method_66672()) {
            if (entity instanceof class_1657) {
                return (class_1657)entity;
            }
        }

        return null;
    }
    /**
     * The first component is half of the rider's method_36455() and the second is its
     * method_36454(). For example, 40 and 90 give (20, 90).
     */
    @Unique
    protected class_241 rideablePolarBears$getRiddenRotation(@NotNull class_1309 entity) {
        return new class_241(entity.method_36455() * 0.5f, entity.method_36454());
    }

    /**
     * After super, the rider-derived rotation is applied, and field_6283, field_6241 and
     * field_5982 are all set to this entity's method_36454().
     */
    @Override
    protected void method_49481(@NotNull class_1657 entity, @NotNull class_243 vec3) {
        super.method_49481(entity, vec3);

        class_241 riddenRot = rideablePolarBears$getRiddenRotation(entity);
        method_5710(riddenRot.field_1342, riddenRot.field_1343);

        field_6283 = field_6241 = field_5982 = method_36454();
        // isJumping is reset just before the check, so on a grounded tick with method_66247() any
        // pending scale above 0 triggers executeRidersJump.
        if (method_66247() && method_24828()) {
            rideablePolarBears$setIsJumping(false);
            if (rideablePolarBears$playerJumpPendingScale > 0 && !rideablePolarBears$isJumping()) {
                rideablePolarBears$executeRidersJump(rideablePolarBears$playerJumpPendingScale, vec3);
            }
            // Cleared whether or not a jump ran, so each charge is used at most once.
            rideablePolarBears$playerJumpPendingScale = 0;
        }

    }

    /**
     * Returns zero input while grounded, standing, with no jump pending and sliding not allowed,
     * so a standing mount cannot be steered until a jump input sets allowStandSliding.
     */
    @NotNull
    protected class_243 method_49482(@NotNull class_1657 entity, @NotNull class_243 vec3) {
        if (method_24828()  && rideablePolarBears$playerJumpPendingScale == 0 && method_6600() && !rideablePolarBears$allowStandSliding) {
            return class_243.field_1353;
        } else {
            float sideMotion = entity.field_6212 * 0.5f;
            float forwardMotion = entity.field_6250;

            // Backward or zero forward input is cut to a quarter. For example, field_6212 = 1 and
            // field_6250 = -1 give (0.5, 0, -0.25).
            if (entity.field_6250 <= 0)
                forwardMotion *= 0.25f;

            return new class_243(sideMotion, 0, forwardMotion);
        }
    }

    /**
     * Ridden speed is the entity's current class_5134.field_23719 attribute value, with no extra
     * factor.
     */
    @Override
    protected float method_49485(@NotNull class_1657 entity) {
        return (float) method_45325(class_5134.field_23719);
    }

    @Unique
    protected void rideablePolarBears$executeRidersJump(float jumpScale, @NotNull class_243 vec3) {
        // Example: with jumpScale = 1.0 and method_23313() at 1.0, height is 0.5 before adding
        // method_37416().
        double height = rideablePolarBears$getCustomJump() * jumpScale * method_23313();
        // Horizontal velocity is kept, and only the vertical part is replaced, with method_37416()
        // added to the computed height.
        class_243 velocity = method_18798();
        method_18800(velocity.field_1352, height + method_37416(), velocity.field_1350);
        rideablePolarBears$setIsJumping(true);
        field_6007 = true;
        // The forward push happens only with positive forward input. It is 0.4 * jumpScale along
        // the facing, e.g. facing 0 with jumpScale = 1 adds 0.4 to z.
        if (vec3.field_1350 > 0.0) {
            float yawSin = class_3532.method_15374(method_36454() * ((float)Math.PI / 180));
            float yawCos = class_3532.method_15362(method_36454() * ((float)Math.PI / 180));
            method_18799(method_18798().method_1031(-0.4f * yawSin * jumpScale, 0.0, 0.4f * yawCos * jumpScale));
        }
    }

    /**
     * Fixed base height for executeRidersJump. Changing it scales every ridden jump linearly.
     */
    @Unique
    public double rideablePolarBears$getCustomJump() {
        return 0.5;
    }

    /**
     * Plays class_3417.field_15036 at volume 0.4 and pitch 1.0. Only method_6155 calls it.
     */
    @Unique
    protected void rideablePolarBears$playJumpSound() {
        method_5783(class_3417.field_15036, 0.4f, 1.0f);
    }

    /**
     * When method_5755()'s axis is field_11052, vanilla dismount placement is used directly.
     */
    @Override
    public @NotNull class_243 method_24829(@NotNull class_1309 entityLiving) {
        class_2350 direction = method_5755();

        if (direction.method_10166() == class_2350.class_2351.field_11052) {
            return super.method_24829(entityLiving);
        } else {
            // Each pose from method_24831() is tried in order against each offset. The first spot
            // whose height passes method_27932 and whose moved collision box passes method_27933
            // sets that pose and is returned. If none fits, super is used.
            int[][] offsets = class_5275.method_27934(direction);
            class_2338 blockPos = method_24515();
            class_2338.class_2339 mutableBlockPos = new class_2338.class_2339();
            for (class_4050 pose : entityLiving.method_24831()) {
                class_238 collisionBox = entityLiving.method_24833(pose);

                for (int[] offset : offsets) {
                    // Offsets are stretched by 1.5 blocks. For example, offset (1, -1) from x 10,
                    // z 20 asks for positions 11.5 and 18.5, at the mount's own block height.
                    mutableBlockPos.method_10102(blockPos.method_10263() + offset[0] * 1.5D, blockPos.method_10264(), blockPos.method_10260() + offset[1] * 1.5D);
                    double dismountHeight = method_37908().method_30347(mutableBlockPos);
                    if (class_5275.method_27932(dismountHeight)) {
                        class_243 vec3 = class_243.method_26410(mutableBlockPos, dismountHeight);
                        if (class_5275.method_27933(method_37908(), entityLiving, collisionBox.method_997(vec3))) {
                            entityLiving.method_18380(pose);
                            return vec3;
                        }
                    }
                }
            }

            return super.method_24829(entityLiving);
        }
    }

    /**
     * Does nothing unless method_66672() holds.
     */
    @Override
    public void method_6154(int playerJumpTimer) {
        if (method_66672()) {
            // A negative timer is clamped to 0 and does not stand. Any timer of 0 or more starts a
            // stand and allows sliding.
            if (playerJumpTimer < 0) {
                playerJumpTimer = 0;
            } else {
                rideablePolarBears$allowStandSliding = true;
                rideablePolarBears$standIfPossible();
            }

            // The scale grows linearly from 0.4 at 0 to just under 0.8 at 89, then becomes 1.0 at
            // 90 or more. For example, 45 gives 0.4 + 0.4 * 45 / 90 = 0.6.
            if (playerJumpTimer >= 90) {
                this.rideablePolarBears$playerJumpPendingScale = 1.0f;
            } else {
                this.rideablePolarBears$playerJumpPendingScale = 0.4f + 0.4f * playerJumpTimer / 90f;
            }
        }
    }

    /**
     * Jumping is allowed exactly when method_66672() is true.
     */
    @Override
    public boolean method_6153() {
        return method_66672();
    }

    /**
     * Starts a stand with sliding allowed and plays the jump sound through playJumpSound.
     */
    @Override
    public void method_6155(int playerJumpTimer) {
        rideablePolarBears$allowStandSliding = true;
        rideablePolarBears$standIfPossible();

        rideablePolarBears$playJumpSound();
    }

    /**
     * Does nothing unless method_6034() holds. Otherwise it starts the stand with the counter at
     * 1, so the tick hook ends the stand later.
     */
    @Unique
    public void rideablePolarBears$standIfPossible() {
        if (!method_6034()) {
            return;
        }

        rideablePolarBears$standCounter = 1;
        method_6603(true);
    }

    /**
     * After vanilla positioning, a living passenger's field_6283 is set to the mount's value.
     */
    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        super.method_5865(passenger, positionUpdater);
        if (passenger instanceof class_1309 livingPassenger) {
            livingPassenger.field_6283 = this.field_6283;
        }
    }

    /**
     * Adds -0.13333334 * field_6838 * scaleFactor both downward and along z, rotated by the
     * negated yaw in radians. With field_6838 at 0 the seat is unchanged, and at 1 with scale 1 it
     * moves about 0.133 down and along the facing.
     */
    @Override
    protected class_243 method_52533(class_1297 passenger, class_4048 dim, float scaleFactor) {
        return super.method_52533(passenger, dim, scaleFactor).method_1019(new class_243(0.0, -0.13333334028720856 * field_6838 * scaleFactor, -0.13333334028720856 * field_6838 * scaleFactor).method_1024(-method_36454() * ((float)Math.PI / 180)));
    }
    
    /**
     * Runs at the head of method_5652, before the vanilla save data is written.
     */
    @Inject(
        method = "method_5652(Lnet/minecraft/class_11372;)V",
        at = @At("HEAD")
    )
    private void rideablePolarBears$writeCustomDataToNbt(class_11372 view, CallbackInfo ci)
    {
        // The tamed flag is not written here. The read hook rebuilds it from whether "Owner" reads
        // back.
        class_10583.method_71612(method_66287(), view, "Owner");

        view.method_71472("Sitting", rideablePolarBears$orderedToSit);
    }

    /**
     * Runs at the head of method_5749.
     */
    @Inject(
        method = "method_5749(Lnet/minecraft/class_11368;)V",
        at = @At("HEAD")
    )
    private void rideablePolarBears$readCustomDataToNbt(class_11368 view, CallbackInfo ci)
    {
        // A present owner reference means tamed and an absent one means untamed. Both paths go
        // through setTame, so reassessTameGoals runs on load.
        class_10583<class_1309> entityReference = class_10583.method_66260(view, "Owner", method_37908());
        if (entityReference != null) {
            EntityAttachment.INSTANCE.setData(this, Attachments.POLARBEAR_OWNER, Optional.of(entityReference));
            rideablePolarBears$setTame(true);
        } else {
            EntityAttachment.INSTANCE.setData(this, Attachments.POLARBEAR_OWNER, Optional.empty());
            rideablePolarBears$setTame(false);
        }

        // A missing "Sitting" key reads as false, and the sitting-pose bit is then set to match
        // the ordered state.
        rideablePolarBears$orderedToSit = view.method_71433("Sitting", false);
        rideablePolarBears$setInSittingPose(rideablePolarBears$orderedToSit);
    }

    /**
     * Returns false whenever method_29511() is true, and super's answer otherwise.
     */
    @Override
    public boolean method_5931() {
        return !this.method_29511() && super.method_5931();
    }

    /**
     * Uses field_11201 when tamed and field_11251 when not.
     */
    @Unique
    protected void rideablePolarBears$spawnTamingParticles(boolean tamed) {
        class_2394 particleOptions = class_2398.field_11201;
        if(!tamed) {
            particleOptions = class_2398.field_11251;
        }

        // Spawns seven particles at positions from method_23322(1.0), method_23319() + 0.5 and
        // method_23325(1.0). Each has a Gaussian velocity scaled by 0.02 on every axis.
        for(int i = 0; i < 7; ++i) {
            double velocityX = field_5974.method_43059() * 0.02;
            double velocityY = field_5974.method_43059() * 0.02;
            double velocityZ = field_5974.method_43059() * 0.02;
            method_37908().method_8406(particleOptions, method_23322(1.0), method_23319() + 0.5, method_23325(1.0), velocityX, velocityY, velocityZ);
        }
    }

    /**
     * Statuses 7 and 6 are the bytes broadcast by method_5992 after a taming attempt. Every other
     * status goes to super.
     */
    @Override
    public void method_5711(byte status) {
        if (status == 7) {
            rideablePolarBears$spawnTamingParticles(true);
        } else if (status == 6) {
            rideablePolarBears$spawnTamingParticles(false);
        } else {
            super.method_5711(status);
        }
    }

    /**
     * This is the pose bit in the attachment, separate from the orderedToSit field.
     * setOrderedToSit alone does not change it, while the read hook sets both together.
     */
    @Override
    @Unique
    public boolean rideablePolarBears$isInSittingPose() {
        return rideablePolarBears$getFlag(rideablePolarBears$SITTING_FLAG);
    }

    @Override
    @Unique
    public void rideablePolarBears$setInSittingPose(boolean sitting) {
        rideablePolarBears$setFlag(rideablePolarBears$SITTING_FLAG, sitting);
    }

    @Override
    @Unique
    public boolean rideablePolarBears$isTamed() {
        return rideablePolarBears$getFlag(rideablePolarBears$TAMED_FLAG);
    }

    /**
     * Every change reruns reassessTameGoals. Passing false clears the bit but leaves the owner
     * attachment as it is.
     */
    @Unique
    public void rideablePolarBears$setTame(boolean tamed) {
        rideablePolarBears$setFlag(rideablePolarBears$TAMED_FLAG, tamed);
        rideablePolarBears$reassessTameGoals();
    }

    /**
     * Sets the tamed flag before the owner. A class_3222 player also triggers class_174.field_1201
     * with this entity.
     */
    @Unique
    public void rideablePolarBears$tame(@NotNull class_1657 player) {
        rideablePolarBears$setTame(true);
        rideablePolarBears$setOwner(player);
        if (player instanceof class_3222 serverPlayer) {
            class_174.field_1201.method_9132(serverPlayer, this);
        }
    }

    /**
     * Always false for the owner. Any other entity defers to super.
     */
    @Override
    public boolean method_18395(@NotNull class_1309 other) {
        return !this.rideablePolarBears$isOwnedBy(other) && super.method_18395(other);
    }

    /**
     * class_1548 and class_1571 are never targets. A class_1493 is a target unless method_6181()
     * is true and its method_35057() is this owner. A class_1657 target is refused when the owner
     * is a class_1657 whose method_7256 returns false. A class_1496 with method_6727() is refused.
     * Anything else is a target unless it is a class_1321 with method_6181() true.
     */
    @Override
    @Unique
    public boolean rideablePolarBears$wantsToAttack(class_1309 target, class_1309 owner) {
        if (!(target instanceof class_1548) && !(target instanceof class_1571)) {
            if (target instanceof class_1493 wolf) {
                return !wolf.method_6181() || wolf.method_35057() != owner;
            } else if (target instanceof class_1657 targetPlayer && owner instanceof class_1657 ownerPlayer && !ownerPlayer.method_7256(targetPlayer)) {
                return false;
            } else if (target instanceof class_1496 horse && horse.method_6727()) {
                return false;
            } else {
                return !(target instanceof class_1321 tameable) || !tameable.method_6181();
            }
        } else {
            return false;
        }
    }

    /**
     * Compares by reference with method_35057(), so a null argument matches when there is no
     * owner.
     */
    @Unique
    public boolean rideablePolarBears$isOwnedBy(class_1309 entity) {
        return entity == this.method_35057();
    }

    /**
     * A tamed entity with a non-null method_35057() reports its owner's method_5781(). Otherwise
     * super's value is used.
     */
    @Override
    public class_268 method_5781() {
        if (this.rideablePolarBears$isTamed()) {
            class_1309 livingEntity = this.method_35057();
            if (livingEntity != null) {
                return livingEntity.method_5781();
            }
        }

        return super.method_5781();
    }

    /**
     * While tamed, the owner counts as true here regardless of super.
     */
    @Override
    public boolean method_61416(@NotNull class_1297 other) {
        if (this.rideablePolarBears$isTamed()) {
            if (other == this.method_35057()) {
                return true;
            }
        }

        return super.method_61416(other);
    }

    /**
     * After super, and only with field_6272 set on a class_3218 where game rule
     * class_1928.field_19398 is on, a class_3222 owner is sent method_6066().method_5548() through
     * method_64398.
     */
    @Override
    public void method_6078(@NotNull class_1282 source) {
        super.method_6078(source);
        if (this.field_6272 && this.method_37908() instanceof class_3218 serverLevel) {
            if (serverLevel.method_64395().method_8355(class_1928.field_19398)) {
                class_1309 livingEntity = this.method_35057();
                if (livingEntity instanceof class_3222 serverPlayer) {
                    serverPlayer.method_64398(this.method_6066().method_5548());
                }
            }
        }

    }

    @Override
    @Unique
    public boolean rideablePolarBears$isOrderedToSit() {
        return rideablePolarBears$orderedToSit;
    }

    /**
     * Held in a plain field rather than the attachment. The write and read hooks save and restore
     * it under "Sitting".
     */
    @Unique
    private boolean rideablePolarBears$orderedToSit;

    @Override
    @Unique
    public void rideablePolarBears$setOrderedToSit(boolean orderedToSit) {
        rideablePolarBears$orderedToSit = orderedToSit;
    }
}
