/*
 * Holds client-side static state for the camera monitor view: the monitor stack and slot being
 * shown, whether the view is active, the HUD toggle and a zoom factor. Turning the view off with
 * setCameraActive(false) calls reset, which clears everything except the stored stack.
 */
package com.zenvovan.security.core;

import com.zenvovan.security.item.custom.CameraMonitorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;

@Environment(EnvType.CLIENT)
public class SecurityCameraClientData {

    private static boolean cameraActive = false;
    private static boolean hudVisible = true;
    private static float zoomLevel = 1.0f; // 1.0 = no zoom, <1.0 = zoomed in
    private static final float ZOOM_STEP = 0.1f;
    private static final float ZOOM_MIN = 0.2f;
    private static final float ZOOM_MAX = 1.0f;
    private static final float DEFAULT_ZOOM = 1.0f;
    /**
     * -1 means no slot is selected; reset restores it.
     */
    private static int activeSlot = -1;
    private static class_1799 monitorStack = class_1799.field_8037;

    public static int getActiveSlot() {
        return activeSlot;
    }


    /**
     * Ignores a slot for which CameraMonitorItem.getCameraLabel returns null on the current
     * monitor stack, so setMonitorStack should run first. A valid switch also resets zoom to 1.0.
     */
    public static void setActiveSlot(int slot) {
        class_1799 stack = getMonitorStack();
        if (CameraMonitorItem.getCameraLabel(stack, slot) != null) {
            zoomLevel = DEFAULT_ZOOM;
            activeSlot = slot;
        }
    }

    public static class_1799 getMonitorStack() {
        return monitorStack;
    }

    public static void setMonitorStack(class_1799 stack) {
        monitorStack = stack;
    }

    public static boolean isCameraActive() {
        return cameraActive;
    }

    public static void setCameraActive(boolean active) {
        cameraActive = active;
        if (!active) {
            reset();
        }
    }

    public static float getZoomLevel() {
        return zoomLevel;
    }

    /**
     * Each call lowers the factor by 0.1 and clamps at 0.2, so eight calls take 1.0 to about 0.2.
     * Float rounding may leave it just above 0.2 until one more call clamps it.
     */
    public static void zoomIn() {
        zoomLevel = Math.max(ZOOM_MIN, zoomLevel - ZOOM_STEP);
    }

    public static void zoomOut() {
        // Mirrors zoomIn, clamping at 1.0, the unzoomed value.
        zoomLevel = Math.min(ZOOM_MAX, zoomLevel + ZOOM_STEP);
    }

    public static boolean isHudVisible() {
        return hudVisible;
    }

    public static void toggleHud() {
        hudVisible = !hudVisible;
    }

    public static void reset() {
        cameraActive = false;
        zoomLevel = DEFAULT_ZOOM;
        hudVisible = true;
        activeSlot = -1;
    }
}
