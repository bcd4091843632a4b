/*
 * Adds per-player state to the mixed-in class_3222 and exposes it through the
 * ServerPlayerEntityExtension getters and setters: a night-vision flag, plus a camera flag with a
 * saved position, yaw, pitch and game-mode id. The camera fields are saved to the player's NBT
 * after writeCustomDataToNbt finishes and restored after readCustomDataFromNbt finishes. The
 * night-vision flag is not written, so it starts as false on each new instance.
 */
package com.zenvovan.security.mixin;

import com.zenvovan.security.core.ServerPlayerEntityExtension;

import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class PlayerDataMixin implements ServerPlayerEntityExtension {
    private boolean nightVisionActive = false;

    private boolean cameraActive = false;
    /**
     * The saved position is held as three doubles rather than as one object, so it can be written
     * and read with scalar NBT keys.
     */
    private double cameraOrigX, cameraOrigY, cameraOrigZ;
    private float cameraOrigYaw = 0F, cameraOrigPitch = 0F;
    private int cameraOrigGameMode;

    @Override
    public boolean isCameraActive() {
        return cameraActive;
    }

    @Override
    public void setCameraActive(boolean v) {
        this.cameraActive = v;
    }

    @Override
    public class_243 getCameraOrigPos() {
        // Builds a new class_243 on each call, so a caller never holds a reference to this mixin's
        // storage.
        return new class_243(cameraOrigX, cameraOrigY, cameraOrigZ);
    }

    @Override
    public void setCameraOrigPos(class_243 pos) {
        // Copies the three components out of pos, so the mixin keeps no reference to the object
        // passed in.
        this.cameraOrigX = pos.field_1352;
        this.cameraOrigY = pos.field_1351;
        this.cameraOrigZ = pos.field_1350;
    }

    @Override
    public float getCameraOrigYaw() {
        return cameraOrigYaw;
    }

    @Override
    public void setCameraOrigYaw(float v) {
        this.cameraOrigYaw = v;
    }

    @Override
    public float getCameraOrigPitch() {
        return cameraOrigPitch;
    }

    @Override
    public void setCameraOrigPitch(float v) {
        this.cameraOrigPitch = v;
    }

    @Override
    public int getCameraOrigGameMode() {
        return cameraOrigGameMode;
    }

    @Override
    public void setCameraOrigGameMode(int id) {
        this.cameraOrigGameMode = id;
    }

    @Override
    public boolean isNightVisionActive() {
        return nightVisionActive;
    }

    @Override
    public void setNightVisionActive(boolean active) {
        this.nightVisionActive = active;
    }

    @Inject(
            method = "writeCustomDataToNbt",
            at = @At("TAIL")
    )
    private void onWrite(class_2487 nbt, CallbackInfo ci) {
        // Runs at TAIL, after the target method's own writes, so these keys are added to the same
        // compound. Each key string must match the one read in onRead, or that value comes back
        // wrong after a reload.
        nbt.method_10556("cameraActive", this.cameraActive);
        nbt.method_10549("cameraOrigX", this.cameraOrigX);
        nbt.method_10549("cameraOrigY", this.cameraOrigY);
        nbt.method_10549("cameraOrigZ", this.cameraOrigZ);
        nbt.method_10548("cameraOrigYaw", this.cameraOrigYaw);
        nbt.method_10548("cameraOrigPitch", this.cameraOrigPitch);
        nbt.method_10569("cameraOrigGameMode", this.cameraOrigGameMode);
    }

    @Inject(
            method = "readCustomDataFromNbt",
            at = @At("TAIL")
    )
    private void onRead(class_2487 nbt, CallbackInfo ci) {
        // Reads back the same seven keys that onWrite stores, replacing whatever the setters held
        // before the load.
        this.cameraActive = nbt.method_10577("cameraActive");
        this.cameraOrigX = nbt.method_10574("cameraOrigX");
        this.cameraOrigY = nbt.method_10574("cameraOrigY");
        this.cameraOrigZ = nbt.method_10574("cameraOrigZ");
        this.cameraOrigYaw = nbt.method_10583("cameraOrigYaw");
        this.cameraOrigPitch = nbt.method_10583("cameraOrigPitch");
        this.cameraOrigGameMode = nbt.method_10550("cameraOrigGameMode");
    }
}
