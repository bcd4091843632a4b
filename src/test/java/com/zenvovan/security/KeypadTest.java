/*
 * Tests the plain keypad block and holds the screen and world helpers that the other device tests
 * import: use, button lookup by label, press, draw (collect the text a screen draws), linkDoor,
 * open and powered. Each test places a keypad, locks it with a first code and tries codes on it.
 * It checks the powered state, the redstone signal next to the keypad, a wired door, and relocking
 * after the autolock ticks. Config values a test changes are put back in finally, because CONFIG
 * is shared by every test.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.BaseLockBlock;
import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.KeypadBlockEntity;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.screen.KeypadScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4597;

import org.junit.jupiter.api.Test;

// Keypad — use opens the keypad screen; first code locks; right code unlocks (power, wire signal), autolock.
class KeypadTest {
    /**
     * Returns whatever screen the client shows after the use, or null if none opened.
     */
    static class_437 use(class_2338 pos) {
        TestWorld.use(TestWorld.player(), pos);
        return class_310.method_1551().field_1755;
    }

    // The n-th button (from 0) of the screen labelled so.
    static class_4185 button(class_437 screen, String label, int n) {
        // Buttons are searched in the screen's child order and labels must match exactly, so n
        // tells apart buttons with the same label; orElseThrow fails the test if fewer than n + 1
        // exist.
        return screen.method_25396().stream().filter(w -> w instanceof class_4185 b && b.method_25369().getString().equals(label))
                .map(w -> (class_4185) w).skip(n).findFirst().orElseThrow();
    }

    // Presses the screen's first buttons labelled with the given characters, in order.
    static void press(class_437 screen, String keys) {
        // Each character is one button label, so "✔" presses the confirm button.
        for (char c : keys.toCharArray()) button(screen, String.valueOf(c), 0).method_25306();
    }

    static java.util.List<String> draw(class_437 screen) {
        // Renders the screen once with mouse 0,0 and delta 0, and returns the texts the context
        // recorded.
        class_332 context = new class_332(class_310.method_1551(), new class_4597.class_4598());
        screen.method_25394(context, 0, 0, 0);
        return context.drawnTexts;
    }

    // Places a reinforced door and wires the device at pos to it with the wire tool.
    static void linkDoor(class_2338 pos, class_2338 door) {
        TestWorld.place(TestWorld.player(), ModBlocks.REINFORCED_DOOR.method_8389(), door);
        // Red wire goes in the off hand; the wire tool is then used first on the device and then
        // on the door.
        TestWorld.player().method_6122(class_1268.field_5810, new class_1799(ModItems.RED_WIRE, 10));
        class_1799 tool = new class_1799(ModItems.WIRE_TOOL);
        TestWorld.use(TestWorld.player(), tool, pos, class_2350.field_11036);
        TestWorld.use(TestWorld.player(), tool, door, class_2350.field_11036);
        // Both hands are emptied so the wire and tool do not affect later uses.
        TestWorld.player().method_6122(class_1268.field_5810, class_1799.field_8037);
        TestWorld.player().method_6122(class_1268.field_5808, class_1799.field_8037);
    }

    static boolean open(class_2338 door) {
        // Reads the door's open property from its block state.
        return TestWorld.world().method_8320(door).method_11654(class_2741.field_12537);
    }

    static boolean powered(class_2338 pos) {
        return TestWorld.world().method_8320(pos).method_11654(BaseLockBlock.POWERED);
    }

    @Test
    void codeLocksUnlocksAndRelocks() {
        // Autolock is cut to 5 ticks to keep the test short; finally restores the old value.
        int autolock = ConfigManager.CONFIG.keypadBlockAutolockTime;
        ConfigManager.CONFIG.keypadBlockAutolockTime = 5;
        try {
            class_2338 pos = new class_2338(3000, 64, 0), door = new class_2338(3003, 64, 0);
            TestWorld.place(TestWorld.player(), ModBlocks.KEYPAD.method_8389(), pos);
            linkDoor(pos, door);

            class_437 screen = use(pos);
            assertInstanceOf(KeypadScreen.class, screen);
            // A first code on a new keypad locks it, and locking gives no power.
            press(screen, "123✔");
            assertTrue(((KeypadBlockEntity) TestWorld.world().method_8321(pos)).isLocked());
            assertFalse(powered(pos));

            // The same code unlocks it and powers it.
            press(use(pos), "123✔");
            assertTrue(powered(pos));
            // The block to the east gets signal 15, full strength.
            assertEquals(15, TestWorld.world().method_49804(pos.method_10093(class_2350.field_11034)));
            assertTrue(open(door));

            // After 4 ticks it is still powered and the fifth relocks it, so autolock lasts
            // exactly the configured 5 ticks.
            TestWorld.tick(4);
            assertTrue(powered(pos));
            TestWorld.tick(1);
            assertFalse(powered(pos));
            assertTrue(((KeypadBlockEntity) TestWorld.world().method_8321(pos)).isLocked());
            assertFalse(open(door));
        } finally {
            ConfigManager.CONFIG.keypadBlockAutolockTime = autolock;
        }
    }

    // A wrong code typed on the keyboard leaves it locked; maskCodes draws * for the digits.
    @Test
    void wrongCodeStaysLockedAndMaskHidesDigits() {
        boolean mask = ConfigManager.CONFIG.maskCodes;
        try {
            class_2338 pos = new class_2338(3000, 64, 10);
            TestWorld.place(TestWorld.player(), ModBlocks.KEYPAD.method_8389(), pos);
            // Sets the code to 42.
            press(use(pos), "42✔");

            ConfigManager.CONFIG.maskCodes = true;
            class_437 screen = use(pos);
            // GLFW key codes 52 and 51 are '4' and '3', so the keyboard types the wrong code 43.
            screen.method_25404(52, 0, 0);
            screen.method_25404(51, 0, 0);
            // With maskCodes on, the two digits are drawn as ** and the digits themselves are not
            // drawn.
            assertTrue(draw(screen).contains("**"));
            assertFalse(draw(screen).contains("43"));
            // 257 is GLFW's Enter key, which submits the wrong code.
            screen.method_25404(257, 0, 0);
            assertFalse(powered(pos));
            assertTrue(((KeypadBlockEntity) TestWorld.world().method_8321(pos)).isLocked());
        } finally {
            ConfigManager.CONFIG.maskCodes = mask;
        }
    }
}
