/*
 * Server-side block entity that toggles the scanner between locked and unlocked when its owner
 * aims at the middle of the block. Once every 20 ticks, tick() gathers players within five blocks,
 * keeps only the owner, and asks isCursorOnCenterOfBlock() whether that player's eye ray lands
 * near the centre of the front or back face. getFaceCenter() supplies the point used for the
 * 0.3-block tolerance. The tick counter and locked flag go into saved NBT, while the client sync
 * compound stays empty.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.block.RetinalScannerBlock;
import com.zenvovan.security.core.TickableBlockEntity;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class RetinalScannerBlockEntity extends OwnableBlockEntity implements TickableBlockEntity {
    private final int AUTOLOCK_TIME = 60;
    /**
     * Counts every server tick and is saved with the block, so the once-per-20-ticks scan keeps
     * its phase across reloads.
     */
    private int ticks = 0;
    /**
     * This is the entity's own record of the state: tick reads it to choose between unlocking and
     * locking, and lock()/unlock() mark the entity dirty so the change is written out.
     */
    private boolean locked = false;

    public RetinalScannerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.RETINAL_SCANNER_BLOCKENTITY, pos, state);
    }

    /**
     * Lets a caller supply its own block entity type instead of the scanner's registered one.
     */
    public RetinalScannerBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        this.locked = true;
        method_5431();
    }

    private void unlock() {
        this.locked = false;
        method_5431();
    }

    @Override
    public @Nullable class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // The compound sent to clients is empty, so neither ticks nor locked reach clients through
        // the packet built by method_38235.
        return new class_2487();
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        nbt.method_10569("ticks", ticks);
        nbt.method_10556("locked", locked);

        super.method_11007(nbt, registryLookup);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        ticks = nbt.method_10550("ticks");
        locked = nbt.method_10577("locked");
    }

    @Override
    public void tick() {
        // Only a present, server-side world runs the scan; client copies of the entity do nothing
        // here.
        if (field_11863 == null || field_11863.method_8608()) return;

        ticks++;

        // Example: ticks going from 19 to 20 runs a scan, 21 through 39 return here, and 40 scans
        // again.
        if (ticks % 20 != 0) {
            return;
        }

        double reachDistance = 5.0;

        // The block's unit box grown by 5 on every side spans x-5 to x+6 (likewise y and z); the
        // filter accepts every player and ownership is checked in the loop.
        List<class_1657> nearbyPlayers = field_11863.method_8390(
                class_1657.class,
                new class_238(field_11867).method_1014(reachDistance),
                p -> true
        );

        for (class_1657 player : nearbyPlayers) {
            if (isOwnedBy(player)) {
                if (isCursorOnCenterOfBlock(player, field_11867, reachDistance)) {
                    RetinalScannerBlock retinalScannerBlock = (RetinalScannerBlock) field_11863.method_8320(field_11867).method_26204();
                    if (retinalScannerBlock == null) {
                        return;
                    }

                    // With several owners aiming during one scan, the first one's unlock sets
                    // locked to false, so the next owner in the list falls through to the lock
                    // call.
                    if (isLocked()) {
                        unlock();
                        retinalScannerBlock.unlock(field_11863, method_11016());
                        continue;
                    }

                    // In the unlocked case only the block's lock method is called here; this
                    // method never sets the entity's locked flag itself.
                    retinalScannerBlock.lock(field_11863, method_11016());
                }
            }
        }
    }

    private boolean isCursorOnCenterOfBlock(class_1657 player, class_2338 targetPos, double reachDistance) {
        // The ray runs from the eye position to a point reachDistance (5) blocks along the look
        // direction, hitting outline shapes, ignoring fluids, with the player as context.
        class_243 eyePos = player.method_5836(1.0f);
        class_243 look = eyePos.method_1019(player.method_5828(1.0f).method_1021(reachDistance));

        class_3965 hitResult = player.method_37908().method_17742(new class_3959(
                eyePos,
                look,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                player
        ));

        // Any result other than a block hit, such as a miss, fails the check.
        if (hitResult.method_17783() != class_239.class_240.field_1332) return false;

        class_2338 hitPos = hitResult.method_17777();
        if (!hitPos.equals(targetPos)) return false;

        double maxOffset = 0.3;

        class_2680 state = player.method_37908().method_8320(hitPos);
        // Reads the block's facing property, so the hit block must carry it.
        class_2350 facing = state.method_11654(class_2741.field_12525);

        // Only the facing side or its opposite counts; a hit on any other side is rejected even if
        // it is dead centre.
        if (hitResult.method_17780() != facing && hitResult.method_17780() != facing.method_10153()) {
            return false;
        }

        class_243 hitVec = hitResult.method_17784();
        class_243 faceCenter = getFaceCenter(targetPos, hitResult.method_17780());

        // Compares the two coordinates that lie in the hit face's plane. Example: a north face at
        // z=20 of the block at (10,64,20) has centre (10.5,64.5,20); a hit at x 10.7, y 64.6
        // passes (offsets 0.2 and 0.1), but x 10.85 fails (offset 0.35), giving a 0.6 by 0.6
        // target square.
        return switch (hitResult.method_17780().method_10166()) {
            case field_11052 -> Math.abs(hitVec.field_1350 - faceCenter.field_1350) < maxOffset && Math.abs(hitVec.field_1352 - faceCenter.field_1352) < maxOffset;
            case field_11051 -> Math.abs(hitVec.field_1352 - faceCenter.field_1352) < maxOffset && Math.abs(hitVec.field_1351 - faceCenter.field_1351) < maxOffset;
            case field_11048 -> Math.abs(hitVec.field_1350 - faceCenter.field_1350) < maxOffset && Math.abs(hitVec.field_1351 - faceCenter.field_1351) < maxOffset;
        };
    }

    protected class_243 getFaceCenter(class_2338 pos, class_2350 face) {
        // Starts from the block's centre, and each case moves the coordinate on the face's own
        // axis onto the face plane (min edge for down, north and west, +1 for up, south and east).
        class_243 center = class_243.method_24953(pos);

        return switch (face) {
            case field_11036 -> new class_243(center.field_1352, pos.method_10264() + 1.0, center.field_1350);
            case field_11033 -> new class_243(center.field_1352, pos.method_10264(), center.field_1350);
            case field_11043 -> new class_243(center.field_1352, center.field_1351, pos.method_10260());
            case field_11035 -> new class_243(center.field_1352, center.field_1351, pos.method_10260() + 1.0);
            case field_11039 -> new class_243(pos.method_10263(), center.field_1351, center.field_1350);
            case field_11034 -> new class_243(pos.method_10263() + 1.0, center.field_1351, center.field_1350);
        };
    }
}
