/*
 * Registers the three client-side event groups in one call: reinforcer attacks, wire tool HUD,
 * camera HUD.
 */
package com.zenvovan.security.event;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModClientEvents {
    public static void registerClientEvents() {
        BlockReinforcerEvents.register();
        WireToolHudEvents.register();
        SecurityCameraHudEvents.register();
    }
}
