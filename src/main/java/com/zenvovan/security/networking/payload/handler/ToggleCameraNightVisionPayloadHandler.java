/*
 * Handles the client's night-vision toggle packet on the server. The work is queued onto the
 * server thread with execute, and night vision is toggled only if the sending player is in camera
 * mode at that moment; otherwise the request is ignored.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.core.SecurityCameraServerData;
import com.zenvovan.security.networking.payload.ToggleCameraNightVisionC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class ToggleCameraNightVisionPayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<ToggleCameraNightVisionC2SPayload> {
    @Override
    public void receive(ToggleCameraNightVisionC2SPayload toggleCameraNightVisionC2SPayload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        context.server().execute(() -> {
            if (SecurityCameraServerData.isInCameraMode(player))
                SecurityCameraServerData.toggleNightVision(player);
        });
    }
}
