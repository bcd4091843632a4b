/*
 * Declares the per-player camera state that SecurityCameraServerData reads and writes by casting a
 * class_3222 to this type: active and night-vision flags plus the position, yaw, pitch and int
 * game mode to restore.
 */
package com.zenvovan.security.core;

import net.minecraft.class_243;

public interface ServerPlayerEntityExtension {

    boolean isCameraActive();
    void setCameraActive(boolean active);

    class_243 getCameraOrigPos();
    void setCameraOrigPos(class_243 pos);

    float getCameraOrigYaw();
    void setCameraOrigYaw(float yaw);

    float getCameraOrigPitch();
    void setCameraOrigPitch(float pitch);

    int getCameraOrigGameMode();
    void setCameraOrigGameMode(int gameMode);

    boolean isNightVisionActive();
    void setNightVisionActive(boolean active);

}
