/*
 * Tests linking security cameras to a camera monitor item and viewing them, driving both the
 * server player and the client through the real key, scroll and click handlers. Each test instance
 * records the player's position, yaw and game mode at construction, and restore leaves camera
 * mode, closes any screen, releases shift, empties the hand and puts those back. Cameras are
 * placed by the test player and face the way it looks, so yaw checks in camera mode follow from
 * where the player turned before placing.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.core.SecurityCameraClientData;
import com.zenvovan.security.core.SecurityCameraServerData;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.CameraMonitorItem;
import com.zenvovan.security.screen.CameraMonitorScreen;

import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4184;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// Security camera and camera monitor.
class CameraMonitorTest {
    private final class_3222 player = TestWorld.player();
    private final class_310 client = class_310.method_1551();
    /**
     * JUnit by default builds a new instance per test method, so these starting values are read
     * before each test.
     */
    private final class_243 startPos = player.method_19538();
    private final float startYaw = player.method_36454();
    private final class_1934 startMode = player.field_13974.method_14257();

    @AfterEach
    void restore() {
        if (SecurityCameraServerData.isInCameraMode(player)) SecurityCameraServerData.deactivate(player);
        SecurityCameraClientData.setCameraActive(false);
        if (client.field_1755 != null) client.method_1507(null);
        // Shift is released because several tests press it and never let go.
        key(GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_RELEASE);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_7336(startMode);
        player.method_5808(startPos.field_1352, startPos.field_1351, startPos.field_1350, startYaw, 0);
    }

    @Test
    void monitorViewsALinkedCamera() {
        // Yaw 90 faces west, so the camera placed next is turned west too.
        player.method_5808(6010.5, 64, 0.5, 90, 0);
        player.method_7336(class_1934.field_9220);
        class_2338 cam = camera(6000, 64, 0);
        class_1799 monitor = new class_1799(ModItems.CAMERA_MONITOR);
        // Using the monitor on a camera links it into the first free slot, named CAM-1.
        TestWorld.use(player, monitor, cam, class_2350.field_11036);
        assertEquals("Camera linked as CAM-1", lastMessage());
        // Turning to 45 after linking gives leaving camera mode a different yaw to restore.
        player.method_5808(6010.5, 64, 0.5, 45, 0);
        CameraMonitorScreen screen = openMonitor(monitor);
        assertTrue(button(screen, "1").field_22763);
        assertFalse(button(screen, "2").field_22763);
        click(screen, "1");
        assertNull(client.field_1755);
        assertTrue(player.method_7325());
        // x and z are the camera block's centre, and y is 1.5 below its base at 64.
        assertEquals(new class_243(6000.5, 62.5, 0.5), player.method_19538());
        assertEquals(90f, player.method_36454()); // camera faces west, as the player did
        List<String> hud = Launcher.Events.renderFrame().drawnTexts;
        assertTrue(hud.contains("CAM-1") && hud.contains("Shift - Exit"), hud.toString());
        // Left shift leaves camera mode and puts game mode, position and yaw back to those before
        // entering.
        key(GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_PRESS);
        assertFalse(SecurityCameraServerData.isInCameraMode(player));
        assertEquals(class_1934.field_9220, player.field_13974.method_14257());
        assertEquals(new class_243(6010.5, 64, 0.5), player.method_19538());
        assertEquals(45f, player.method_36454());
        assertFalse(Launcher.Events.renderFrame().drawnTexts.contains("CAM-1"));
    }

    @Test
    void linkingNeedsAnOwnCameraAndAFreeSlot() {
        class_1799 monitor = new class_1799(ModItems.CAMERA_MONITOR);
        player.method_6122(class_1268.field_5808, monitor);
        player.field_13974.method_14256(player, player.method_37908(), monitor, class_1268.field_5808);
        assertEquals("No camera linked", lastMessage());
        assertNull(client.field_1755);
        TestWorld.use(player, monitor, camera(6000, 64, 20), class_2350.field_11036);
        // A second use on the same block must not take another slot.
        TestWorld.use(player, monitor, new class_2338(6000, 64, 20), class_2350.field_11036);
        assertEquals("Camera already linked", lastMessage());
        class_3222 other = TestWorld.newPlayer("CamStranger");
        TestWorld.use(other, new class_1799(ModItems.CAMERA_MONITOR), new class_2338(6000, 64, 20), class_2350.field_11036);
        assertEquals("You are not the owner of this camera", other.messages.get(other.messages.size() - 1).getString());
        // Discarding the stranger keeps it out of later tests.
        other.method_31472();
        // Eight more cameras fill slots 2 to 9, so the monitor holds nine in all and a tenth is
        // refused.
        for (int i = 1; i < 9; i++) TestWorld.use(player, monitor, camera(6000 + i, 64, 20), class_2350.field_11036);
        assertEquals("Camera linked as CAM-9", lastMessage());
        TestWorld.use(player, monitor, camera(6010, 64, 20), class_2350.field_11036);
        assertEquals("No camera slots available", lastMessage());
        assertEquals(9, CameraMonitorItem.countLinked(monitor));
    }

    @Test
    void cameraModeKeysScrollAndHud() throws Exception {
        class_1799 monitor = new class_1799(ModItems.CAMERA_MONITOR);
        TestWorld.use(player, monitor, camera(6000, 64, 40), class_2350.field_11036);
        // Yaw 180 faces north, which the second camera takes on and which the view matches after
        // switching to it.
        player.method_5808(6001.5, 64, 45.5, 180, 0);
        TestWorld.use(player, monitor, camera(6002, 64, 40), class_2350.field_11036);
        click(openMonitor(monitor), "1");
        // N toggles night vision on the player while in camera mode.
        key(GLFW.GLFW_KEY_N, GLFW.GLFW_PRESS);
        assertTrue(player.method_6059(class_1294.field_5925));
        key(GLFW.GLFW_KEY_2, GLFW.GLFW_PRESS); // switches, keeping night vision
        assertEquals(new class_243(6002.5, 62.5, 40.5), player.method_19538());
        assertEquals(180f, player.method_36454()); // north-facing camera
        assertTrue(player.method_6059(class_1294.field_5925));
        assertTrue(Launcher.Events.renderFrame().drawnTexts.contains("CAM-2"));
        key(GLFW.GLFW_KEY_3, GLFW.GLFW_PRESS); // no camera in slot 3: stays
        assertEquals(new class_243(6002.5, 62.5, 40.5), player.method_19538());
        // The active slot is zero-based: 1 is CAM-2.
        assertEquals(1, SecurityCameraClientData.getActiveSlot());
        key(GLFW.GLFW_KEY_N, GLFW.GLFW_PRESS);
        assertFalse(player.method_6059(class_1294.field_5925));
        // H hides the exit hint but leaves the camera name shown.
        key(GLFW.GLFW_KEY_H, GLFW.GLFW_PRESS);
        List<String> hud = Launcher.Events.renderFrame().drawnTexts;
        assertTrue(hud.contains("CAM-2") && !hud.contains("Shift - Exit"), hud.toString());
        // Three scroll steps up and one down leave the zoom at 0.8.
        for (int up = 0; up < 3; up++) client.field_1729.method_1598(0L, 0, 1);
        client.field_1729.method_1598(0L, 0, -1);
        assertEquals(0.8f, SecurityCameraClientData.getZoomLevel(), 1e-4);
        // The field of view method is reached by reflection with access forced; zoom scales the
        // base of 70 to 70 × 0.8 = 56.
        Method fov = client.field_1773.getClass().getDeclaredMethod("method_3196", class_4184.class, float.class, boolean.class);
        fov.setAccessible(true);
        assertEquals(56f, (float) fov.invoke(client.field_1773, new class_4184(), 1f, true), 1e-3);
        key(GLFW.GLFW_KEY_N, GLFW.GLFW_PRESS);
        // Leaving with night vision on removes it, and the zoom no longer applies, giving 70
        // again.
        key(GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_PRESS);
        assertFalse(player.method_6059(class_1294.field_5925));
        assertEquals(70f, (float) fov.invoke(client.field_1773, new class_4184(), 1f, true), 1e-3);
    }

    @Test
    void shiftClickOrAMissingCameraUnlinks() {
        class_1799 monitor = new class_1799(ModItems.CAMERA_MONITOR);
        TestWorld.use(player, monitor, camera(6000, 64, 60), class_2350.field_11036);
        TestWorld.use(player, monitor, camera(6001, 64, 60), class_2350.field_11036);
        TestWorld.use(player, monitor, camera(6002, 64, 60), class_2350.field_11036);
        // Replacing the third camera with air leaves its link pointing at nothing.
        TestWorld.world().method_8652(new class_2338(6002, 64, 60), class_2246.field_10124.method_9564(), 3);
        CameraMonitorScreen screen = openMonitor(monitor);
        // Opening the monitor drops the link to the missing camera, leaving two.
        assertFalse(button(screen, "3").field_22763);
        assertEquals(2, CameraMonitorItem.countLinked(monitor));
        // With shift held, a click on a camera button unlinks that slot instead of viewing it.
        key(GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_PRESS);
        click(screen, "1");
        assertFalse(button(screen, "1").field_22763);
        assertTrue(client.field_1755 == screen); // still open while a camera is left
        // Slot 0 held CAM-1's link and is now empty.
        assertNull(CameraMonitorItem.getCameras(monitor)[0]);
        click(screen, "2");
        assertEquals(0, CameraMonitorItem.countLinked(monitor));
        // Unlinking the last camera closes the screen without entering camera mode.
        assertNull(client.field_1755);
        assertFalse(SecurityCameraServerData.isInCameraMode(player));
    }

    @Test
    void cameraModeIsSavedAndRestoredOnJoin() {
        class_1799 monitor = new class_1799(ModItems.CAMERA_MONITOR);
        player.method_5808(6005.5, 64, 80.5, 0, 0);
        player.method_7336(class_1934.field_9220);
        TestWorld.use(player, monitor, camera(6000, 64, 80), class_2350.field_11036);
        click(openMonitor(monitor), "1");
        // Saving the player while in camera mode and loading that data into a new player carries
        // camera mode with it.
        class_2487 nbt = player.method_5647(new class_2487());
        class_3222 again = TestWorld.newPlayer("CamRejoin");
        again.method_5651(nbt);
        assertTrue(SecurityCameraServerData.isInCameraMode(again));
        assertEquals(new class_243(6000.5, 62.5, 80.5), again.method_19538());
        // Firing the join event for this player ends camera mode and restores its saved game mode
        // and position.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(again.field_13987, p -> ServerPlayNetworking.send(again, p), Launcher.server);
        assertFalse(SecurityCameraServerData.isInCameraMode(again));
        assertEquals(class_1934.field_9220, again.field_13974.method_14257());
        assertEquals(new class_243(6005.5, 64, 80.5), again.method_19538());
        again.method_31472();
    }

    private class_2338 camera(int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        // Placed by the test player, so it owns the camera and the camera faces where the player
        // looks.
        TestWorld.place(player, ModBlocks.SECURITY_CAMERA.method_8389(), pos);
        return pos;
    }

    private CameraMonitorScreen openMonitor(class_1799 monitor) {
        player.method_6122(class_1268.field_5808, monitor);
        // Uses the held monitor in the air, which opens the monitor screen when a camera is
        // linked.
        player.field_13974.method_14256(player, player.method_37908(), monitor, class_1268.field_5808);
        return assertInstanceOf(CameraMonitorScreen.class, client.field_1755);
    }

    private static class_4185 button(class_437 screen, String label) {
        return screen.method_25396().stream().filter(c -> c instanceof class_4185 b && b.method_25369().getString().equals(label))
                .map(c -> (class_4185) c).findFirst().orElseThrow();
    }

    private static void click(class_437 screen, String label) {
        class_4185 b = button(screen, label);
        // Presses one pixel inside the button's top-left corner with the left mouse button,
        // through the screen's own click handling.
        screen.method_25402(b.method_46426() + 1, b.method_46427() + 1, 0);
    }

    private void key(int key, int action) {
        // Sends the key to the client's keyboard handler with zero scancode and modifiers, as a
        // window event would.
        client.field_1774.method_1466(0L, key, 0, action, 0);
    }

    private String lastMessage() {
        return player.messages.get(player.messages.size() - 1).getString();
    }
}
