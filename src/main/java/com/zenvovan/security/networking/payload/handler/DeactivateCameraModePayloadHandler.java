/*
 * Ends a player's camera session on the server thread when a deactivate request arrives, and
 * leaves a player who is not in camera mode unchanged.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.core.SecurityCameraServerData;
import com.zenvovan.security.networking.payload.DeactivateCameraModeC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class DeactivateCameraModePayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<DeactivateCameraModeC2SPayload> {
    @Override
    public void receive(DeactivateCameraModeC2SPayload deactivateCameraModeC2SPayload, ServerPlayNetworking.Context context) {
        // The player is taken from the context before the task is queued and is then used inside
        // it.
        class_3222 player = context.player();

        context.server().execute(() -> {
            if (SecurityCameraServerData.isInCameraMode(player))
                SecurityCameraServerData.deactivate(player);
        });
    }
}
