/*
 * While the security camera is active, scales the field of view returned by getFov by the client's
 * zoom level; otherwise the vanilla value passes through unchanged.
 */
package com.zenvovan.security.mixin.client;

import com.zenvovan.security.core.SecurityCameraClientData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {

    @Inject(
            method = "getFov",
            at = @At("RETURN"),
            cancellable = true
    )
    private void modifyFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Float> cir) {
        if (!SecurityCameraClientData.isCameraActive()) return;

        // The zoom is applied to the final returned value. A zoom level of 0.5 turns a 70-degree
        // FOV into 35, which looks magnified, and 1.0 leaves it as it was.
        float baseFov = cir.getReturnValue();
        float zoomedFov = baseFov * SecurityCameraClientData.getZoomLevel();
        cir.setReturnValue(zoomedFov);
    }
}
