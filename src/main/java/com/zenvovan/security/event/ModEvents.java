/*
 * Logs a message, then registers the server-side camera and wire network listeners, in that order.
 */
package com.zenvovan.security.event;

import com.zenvovan.security.SecurityMod;

public class ModEvents {
    public static void registerEvents() {
        SecurityMod.LOGGER.info("Registering Events for security");
        SecurityCameraEvents.register();
        WireNetworkEvents.register();
    }
}
