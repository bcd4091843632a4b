/*
 * Draws the camera monitor overlay, layered after the hotbar and bars, and only while
 * SecurityCameraClientData reports an active camera. Each frame it centers the active camera's
 * label at the top. If help is toggled visible, it then stacks fixed key-help lines in the
 * bottom-right corner. The client camera state is cleared with reset whenever the connection ends.
 */
package com.zenvovan.security.event;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.core.SecurityCameraClientData;
import com.zenvovan.security.item.custom.CameraMonitorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class SecurityCameraHudEvents {

    /**
     * Gap in pixels kept from the screen edges, both above the camera label and beside and below
     * the help block.
     */
    private static final int PADDING = 8;
    /**
     * Vertical step between help lines; with the seven LINES entries, the block is 70 pixels tall.
     */
    private static final int LINE_HEIGHT = 10;

    private static final class_2960 ID = SecurityMod.createId("camera_hud_overlay");

    /**
     * Built once at class load. Every line but the title pairs a key name with its action, and
     * array order is the top-to-bottom draw order.
     */
    private static final class_2561[] LINES = {
            class_2561.method_43470("[ Camera Monitor ]")
                    .method_27695(class_124.field_1054, class_124.field_1067),

            class_2561.method_43473()
                    .method_10852(class_2561.method_43470("Mouse ").method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("- Look around").method_27692(class_124.field_1080)),

            class_2561.method_43473()
                    .method_10852(class_2561.method_43470("Scroll ").method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("- Zoom").method_27692(class_124.field_1080)),

            class_2561.method_43473()
                    .method_10852(class_2561.method_43470("N ").method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("- Toggle night vision").method_27692(class_124.field_1080)),

            class_2561.method_43473()
                    .method_10852(class_2561.method_43470("1-9 ").method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("- Switch camera").method_27692(class_124.field_1080)),

            class_2561.method_43473()
                    .method_10852(class_2561.method_43470("H ").method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("- Toggle this help").method_27692(class_124.field_1080)),

            class_2561.method_43473()
                    .method_10852(class_2561.method_43470("Shift ").method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("- Exit").method_27692(class_124.field_1080)),
    };

    public static void register() {
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
                SecurityCameraClientData.reset());

        HudLayerRegistrationCallback.EVENT.register(layeredDrawer ->
                layeredDrawer.attachLayerAfter(IdentifiedLayer.HOTBAR_AND_BARS, ID, (context, tickCounter) -> {
                    // Returns before any window, monitor or label lookup, so nothing is drawn
                    // while no camera is active.
                    if (!SecurityCameraClientData.isCameraActive()) return;

                    class_310 mc = class_310.method_1551();
                    // Size is read from mc.method_22683() on every frame, so all positions follow
                    // the current window.
                    int screenWidth = mc.method_22683().method_4486();
                    int screenHeight = mc.method_22683().method_4502();

                    class_1799 stack = SecurityCameraClientData.getMonitorStack();
                    int slot = SecurityCameraClientData.getActiveSlot();
                    String label = CameraMonitorItem.getCameraLabel(stack, slot);
                    // A null label skips only the top label; the help block below is still drawn.
                    if (label != null) {
                        class_2561 cameraLabel = class_2561.method_43473()
                                .method_10852(class_2561.method_43470(label).method_27695(class_124.field_1054, class_124.field_1067));
                        int labelWidth = mc.field_1772.method_27525(cameraLabel);
                        // Centered horizontally: on a 320-wide screen, a 60-wide label starts at x
                        // = (320 - 60) / 2 = 130, at y = PADDING.
                        context.method_51439(mc.field_1772, cameraLabel,
                                (screenWidth - labelWidth) / 2, PADDING, -1, true);
                    }

                    // The help toggle hides only the help block; the camera label above is drawn
                    // regardless.
                    if (!SecurityCameraClientData.isHudVisible()) return;

                    // Help lines are right-aligned in the bottom-right corner
                    int startY = screenHeight - PADDING - (LINES.length * LINE_HEIGHT);
                    // With 7 lines on a 240-high screen, startY = 240 - 8 - 70 = 162, so the last
                    // line starts at 222 and its row ends 8 pixels above the bottom.
                    int maxWidth = 0;
                    for (class_2561 line : LINES) {
                        int width = mc.field_1772.method_27525(line);
                        if (width > maxWidth) maxWidth = width;
                    }
                    // All lines share this left edge, taken from the widest line so that line ends
                    // PADDING from the right; on a 320-wide screen with a 120-wide widest line,
                    // startX = 320 - 120 - 8 = 192.
                    int startX = screenWidth - maxWidth - PADDING;

                    // Line i is drawn at startY + i * 10; in the 240-high example, the title sits
                    // at 162 and the Shift line at 222.
                    for (int i = 0; i < LINES.length; i++) {
                        context.method_51439(mc.field_1772, LINES[i],
                                startX, startY + i * LINE_HEIGHT, -1, true);
                    }
                })
        );
    }
}
