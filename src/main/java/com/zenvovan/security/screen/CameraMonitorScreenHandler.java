/*
 * Builds a handler with no slots under ModScreenHandlersType.CAMERA_MONITOR_SCREEN_HANDLER; the
 * inventory constructor delegates to the sync-id-only one.
 */
package com.zenvovan.security.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class CameraMonitorScreenHandler extends class_1703 {
    /**
     * The playerInventory argument is ignored, so both constructors produce identical handlers.
     */
    public CameraMonitorScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId);
    }
    public CameraMonitorScreenHandler(int syncId) {
        super(ModScreenHandlersType.CAMERA_MONITOR_SCREEN_HANDLER, syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return null;
    }
    /**
     * No player-based check applies, since every player yields true.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
