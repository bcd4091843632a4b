/*
 * Handles a client request to view a linked camera, on the server thread. The stack from
 * method_6047 must be a CameraMonitorItem. The handler picks the linked camera position by the
 * payload's index and derives a yaw from that block's state. It then replaces any active camera
 * session in SecurityCameraServerData with a new one, carrying the night vision flag across.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.core.SecurityCameraServerData;
import com.zenvovan.security.item.custom.CameraMonitorItem;
import com.zenvovan.security.networking.payload.ActivateCameraModeC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;

public class ActivateCameraModePayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<ActivateCameraModeC2SPayload> {
    @Override
    public void receive(ActivateCameraModeC2SPayload payload, ServerPlayNetworking.Context context) {
        // IMPORTANTE: Ejecutar en server thread, no en network thread
        context.server().execute(() -> {
            class_3222 player = context.player();
            class_1799 stack = player.method_6047();
            
            if (!(stack.method_7909() instanceof CameraMonitorItem)) {
                return;
            }
            
            class_2338[] linked = CameraMonitorItem.getCameras(stack);
            int cameraIndex = payload.cameraIndex();
            
            // Rejects out-of-range indices and empty slots: with three linked cameras, index 3 or
            // -1 returns, as does an index whose slot is null.
            if (cameraIndex < 0 || cameraIndex >= linked.length || linked[cameraIndex] == null) {
                return;
            }
            
            class_2338 cameraPos = linked[cameraIndex];
            class_243 position = cameraPos.method_46558();
            
            // Calcular yaw basado en orientación de cámara
            class_2680 state = player.method_51469().method_8320(cameraPos);
            // Pitch is always 0, and yaw stays 0 when the block has no field_12481 property.
            float yaw = 0;
            float pitch = 0;
            
            if (state.method_28498(class_2741.field_12481)) {
                class_2350 facing = state.method_11654(class_2741.field_12481);
                // Maps the facing to a yaw: field_11035 gives 0, field_11039 gives 90, field_11043
                // gives 180, field_11034 gives 270, and any other value gives 0.
                yaw = switch (facing) {
                    case field_11035 -> 0;
                    case field_11039 -> 90;
                    case field_11043 -> 180;
                    case field_11034 -> 270;
                    default -> 0;
                };
            }
            
            boolean wasNightVisionActive = false;
            
            // Desactivar cámara anterior si existe
            if (SecurityCameraServerData.isInCameraMode(player)) {
                // The flag is read before deactivate so that it reflects the session being
                // replaced.
                wasNightVisionActive = SecurityCameraServerData.isNightVisionActive(player);
                SecurityCameraServerData.deactivate(player);
            }
            
            // Activar nueva cámara con data server-side
            SecurityCameraServerData.activate(player, position, yaw, pitch);
            
            // Si tenía visión nocturna, restaurarla en la nueva cámara
            if (wasNightVisionActive) {
                // Toggled only after activate, so the flip applies to the new session.
                SecurityCameraServerData.toggleNightVision(player);
            }
        });
    }
}
