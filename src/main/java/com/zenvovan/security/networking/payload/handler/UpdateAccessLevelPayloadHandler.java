/*
 * Grants or revokes one keycard access level on a block entity at a client-given position. The
 * position, level and flag are read from the payload at once, while the lookup and change run as a
 * task on the server executor. The change is made only for a block entity that is both an
 * IKeycardUnlockableDevice and an IOwnable owned by the sending player, and any other request is
 * ignored.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.core.IKeycardUnlockableDevice;
import com.zenvovan.security.core.IOwnable;
import com.zenvovan.security.networking.payload.UpdateAccessLevelC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3222;

public class UpdateAccessLevelPayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<UpdateAccessLevelC2SPayload> {
    @Override
    public void receive(UpdateAccessLevelC2SPayload updateAccessLevelC2SPayload, ServerPlayNetworking.Context context) {
        class_2338 pos = updateAccessLevelC2SPayload.blockPos();
        class_3222 player = context.player();
        class_1937 world = player.method_37908();
        int accessLevel = updateAccessLevelC2SPayload.accessLevel();
        boolean allowed = updateAccessLevelC2SPayload.allowed();

        // IMPORTANTE: Ejecutar en server thread
        context.server().execute(() -> {
            // A null result, or a block entity of another type, fails the instanceof checks below.
            class_2586 blockEntity = world.method_8321(pos);

            if (blockEntity instanceof IKeycardUnlockableDevice accessLevelDevice && blockEntity instanceof IOwnable ownable && ownable.isOwnedBy(player)) {
                // For example, level 3 with allowed false calls removeAccessLevel(3).
                if (allowed) {
                    accessLevelDevice.addAccessLevel(accessLevel);
                } else {
                    accessLevelDevice.removeAccessLevel(accessLevel);
                }
            }
        });
    }
}
