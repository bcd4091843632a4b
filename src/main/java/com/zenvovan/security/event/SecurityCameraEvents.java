/*
 * On every player join, any camera mode still recorded for that player in SecurityCameraServerData
 * is ended through deactivate before play continues.
 */
package com.zenvovan.security.event;

import com.zenvovan.security.core.SecurityCameraServerData;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class SecurityCameraEvents {
    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            if (SecurityCameraServerData.isInCameraMode(player)) {
                SecurityCameraServerData.deactivate(player);
            }
        });
    }
}
