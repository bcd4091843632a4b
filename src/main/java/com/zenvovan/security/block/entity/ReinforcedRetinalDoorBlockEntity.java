/*
 * Toggles a door when its owner aims at the centre of the block above it. tick runs only when
 * there is a world and method_8608 is false, and acts only on every 20th call. On those calls it
 * checks each player in a box grown by 5 around the block, and it toggles the lock for every
 * player that isOwnedBy accepts and whose ray hits near the face centre of the block above. Each
 * change sets the entity's own locked flag and then calls the block through IRetinalUnlockable.
 * ticks and locked are saved and loaded, but method_16887 returns an empty compound.
 */
package com.zenvovan.security.block.entity;

import com.zenvovan.security.core.IRetinalUnlockable;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class ReinforcedRetinalDoorBlockEntity extends RetinalScannerBlockEntity {
    private final int AUTOLOCK_TIME = 60;

    /**
     * Saved and restored, so the every-20th-tick phase carries over a reload.
     */
    private int ticks = 0;
    private boolean locked = true;

    public ReinforcedRetinalDoorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.REINFORCED_RETINAL_DOOR_BLOCKENTITY, pos, state);
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public void lock() {
        this.locked = true;
        this.method_5431();
    }

    /**
     * Private, so only tick unlocks the door, while lock is public.
     */
    private void unlock() {
        this.locked = false;
        this.method_5431();
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        // An empty compound, so the update data holds neither this entity's fields nor the
        // parent's.
        return new class_2487();
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        nbt.method_10569("ticks", this.ticks);
        nbt.method_10556("locked", locked);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Both values are read without checking that the keys exist.
        ticks = nbt.method_10550("ticks");
        locked = nbt.method_10577("locked");
    }

    @Override
    public void tick() {
        if (field_11863 == null || field_11863.method_8608()) return;

        // Example: when ticks becomes 20 or 40 the scan runs, and on 21 to 39 it returns early.
        ticks++;
        // once a second
        if (ticks % 20 != 0) return;

        final double reachDistance = 5.0;
        // The box is this block's unit box grown by 5 on every side, and the filter accepts every
        // player.
        List<class_1657> nearbyPlayers = field_11863.method_8390(class_1657.class, new class_238(field_11867).method_1014(reachDistance), p -> true);
        for (class_1657 player : nearbyPlayers) {
            // owner looking at the center of the block above

            if (!isOwnedBy(player) || !isCursorOnCenterOfBlock(player, field_11867.method_10084(), reachDistance)) continue;

            // The block at this entity's own position must implement IRetinalUnlockable for this
            // cast to succeed.
            IRetinalUnlockable block = (IRetinalUnlockable) field_11863.method_8320(field_11867).method_26204();

            // This return ends the whole pass, so any remaining players are skipped.
            if (block == null) return;

            // The continue keeps one player to one flip, but a second matching player in the same
            // pass flips the door back.
            if (isLocked()) {
                // open
                unlock();
                block.unlock(field_11863, method_11016());
                continue;
            }
            // close
            lock();
            block.lock(field_11863, method_11016());
        }
    }

    private boolean isCursorOnCenterOfBlock(class_1657 player, class_2338 targetPos, double reachDistance) {
        // The ray runs from method_5836 along method_5828 scaled by the reach distance, which is 5
        // here.
        class_243 start = player.method_5836(1.0F);
        class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(reachDistance));
        class_3965 hitResult = player.method_37908().method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));

        // if hit at air
        if (hitResult.method_17783() != class_239.class_240.field_1332) {
            return false;
        }

        // if hit on other block
        class_2338 hitPos = hitResult.method_17777();
        if (!hitPos.equals(targetPos)) {
            return false;
        }

        // The hit must lie within 0.3 of the centre on both in-plane coordinates. For example,
        // with a centre coordinate of 10.5, a hit at 10.7 passes and one at 10.85 fails.
        final double maxOffset = 0.3;
        class_243 hitVec = hitResult.method_17784();
        class_243 faceCenter = getFaceCenter(targetPos, hitResult.method_17780());

        // Each case compares the two coordinates that lie in the hit face and ignores the
        // coordinate along the face's axis.
        switch (hitResult.method_17780().method_10166()) {
            case field_11048 : return Math.abs(hitVec.field_1351 - faceCenter.field_1351) < maxOffset && Math.abs(hitVec.field_1350 - faceCenter.field_1350) < maxOffset;
            case field_11052 : return Math.abs(hitVec.field_1352 - faceCenter.field_1352) < maxOffset && Math.abs(hitVec.field_1350 - faceCenter.field_1350) < maxOffset;
            case field_11051 : return Math.abs(hitVec.field_1352 - faceCenter.field_1352) < maxOffset && Math.abs(hitVec.field_1351 - faceCenter.field_1351) < maxOffset;
        }
        // Reached only when the face axis matches none of the three cases.
        return false;
    }
}
