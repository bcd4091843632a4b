/*
 * Runs at the start of class_312's onMouseScroll. While a security camera is active, a vertical
 * scroll zooms the camera and the normal scroll handling is cancelled; otherwise scrolling is left
 * alone.
 */
package com.zenvovan.security.mixin.client;

import com.zenvovan.security.core.SecurityCameraClientData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {
    @Inject(
            method = "onMouseScroll",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (!SecurityCameraClientData.isCameraActive()) return;

        // scroll up zooms in, scroll down zooms out
        if (vertical > 0) {
            SecurityCameraClientData.zoomIn();
        } else if (vertical < 0) {
            SecurityCameraClientData.zoomOut();
        }
        // This runs even when vertical is 0, as with a purely horizontal scroll, so while the
        // camera is active no scroll reaches the hotbar or any other handler.
        ci.cancel();
    }
}
