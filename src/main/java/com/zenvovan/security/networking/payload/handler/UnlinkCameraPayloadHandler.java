/*
 * Handles a client request to unlink one camera from a monitor item: as a server task it takes the
 * stack from the player's method_6047 and, if that stack's item is a CameraMonitorItem with at
 * least one linked camera, hands the payload's camera index to unlinkSlot.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.item.custom.CameraMonitorItem;
import com.zenvovan.security.networking.payload.UnlinkCameraC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class UnlinkCameraPayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<UnlinkCameraC2SPayload> {
    @Override
    public void receive(UnlinkCameraC2SPayload payload, ServerPlayNetworking.Context context) {
        context.server().execute(() -> {
            class_3222 player = context.player();
            class_1799 stack = player.method_6047();
            class_1792 item = stack.method_7909();
            
            // Any other item in that stack, including an empty one, makes the request do nothing.
            if (item instanceof CameraMonitorItem cameraMonitorItem) {
                // Verificar que realmente haya cámaras vinculadas
                if (CameraMonitorItem.countLinked(stack) > 0) {
                    cameraMonitorItem.unlinkSlot(stack, payload.cameraIndex());
                }
            }
        });
    }
}
