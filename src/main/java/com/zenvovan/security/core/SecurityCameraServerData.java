/*
 * Moves a class_3222 into a security-camera view and back. activate saves the player's position,
 * yaw, pitch and game mode on the player itself through ServerPlayerEntityExtension, records the
 * camera position in a static map keyed by UUID, switches game mode to class_1934.field_9219 and
 * teleports to the camera. deactivate reverses all of this from the saved values and returns early
 * unless activate set the active flag first. Night vision is a separate per-player flag that
 * toggleNightVision flips.
 */
package com.zenvovan.security.core;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1934;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class SecurityCameraServerData {

    /**
     * Shared by all players; the shown code removes an entry only in deactivate.
     */
    private static final Map<UUID, class_243> cameraPosMap = new HashMap<>();

    public static void activate(class_3222 player, class_243 cameraPos, float cameraYaw, float cameraPitch) {
        // The cast throws ClassCastException unless the player object implements
        // ServerPlayerEntityExtension.
        ServerPlayerEntityExtension ext = (ServerPlayerEntityExtension) player;

        ext.setCameraActive(true);
        // Captured before the game mode change and teleport below overwrite them.
        ext.setCameraOrigPos(player.method_19538());
        ext.setCameraOrigYaw(player.method_36454());
        ext.setCameraOrigPitch(player.method_36455());

        // Saved as an int, then turned back into a class_1934 with method_8384 in deactivate.
        ext.setCameraOrigGameMode(player.field_13974.method_14257().method_8379());
        cameraPosMap.put(player.method_5667(), cameraPos);
        player.method_7336(class_1934.field_9219);

        // The player lands 2 below the camera's y, so a camera at y 70.0 puts them at 68.0, with x
        // and z unchanged; deactivate later restores origPos exactly, with no offset.
        player.field_13987.method_14363(cameraPos.field_1352, cameraPos.field_1351 - 2, cameraPos.field_1350, cameraYaw, cameraPitch);
    }

    public static void deactivate(class_3222 player) {
        ServerPlayerEntityExtension ext = (ServerPlayerEntityExtension) player;
        if (!ext.isCameraActive()) {
            return;
        }

        // Clears the flag and the field_5925 effect, as the off branch of toggleNightVision does,
        // so night vision does not carry past camera mode.
        ext.setNightVisionActive(false);
        player.method_6016(class_1294.field_5925);

        class_243 origPos = ext.getCameraOrigPos();
        float origYaw = ext.getCameraOrigYaw();
        float origPitch = ext.getCameraOrigPitch();
        class_1934 origGameMode = class_1934.method_8384(ext.getCameraOrigGameMode());


        ext.setCameraActive(false);
        cameraPosMap.remove(player.method_5667());

        player.method_7336(origGameMode);

        player.field_13987.method_14363(origPos.field_1352, origPos.field_1351, origPos.field_1350, origYaw, origPitch);
    }

    public static boolean isInCameraMode(class_3222 player) {
        return ((ServerPlayerEntityExtension) player).isCameraActive();
    }

    /**
     * Returns null for a player who was never activated or has already been deactivated.
     */
    public static class_243 getCameraPos(class_3222 player) {
        return cameraPosMap.get(player.method_5667());
    }

    public static void toggleNightVision(class_3222 player) {
        ServerPlayerEntityExtension ext = (ServerPlayerEntityExtension) player;
        // The flag is flipped first and the branch reads the new value: false becomes true and the
        // effect is applied.
        ext.setNightVisionActive(!ext.isNightVisionActive());

        if (ext.isNightVisionActive()) {
            player.method_6092(new class_1293(class_1294.field_5925, Integer.MAX_VALUE, 0, false, false));
        } else {
            player.method_6016(class_1294.field_5925);
        }
    }

    public static boolean isNightVisionActive(class_3222 player) {
        return ((ServerPlayerEntityExtension) player).isNightVisionActive();
    }
}
