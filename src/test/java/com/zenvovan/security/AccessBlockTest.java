/*
 * Tests the access block through helpers of the keypad and keycard reader tests: a typed code is
 * stored on first entry and afterwards opens the block only when repeated, with power dropping
 * after the configured autolock ticks; a first keycard sets the code, and only the owner's screen
 * carries level toggles that can refuse a card level.
 */
package com.zenvovan.security;

import static com.zenvovan.security.KeycardReaderTest.card;
import static com.zenvovan.security.KeycardReaderTest.swipe;
import static com.zenvovan.security.KeypadTest.powered;
import static com.zenvovan.security.KeypadTest.press;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.screen.AccessBlockScreen;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

// Access block — a code (as the keypad) or a keycard (as the reader); level toggles for the owner only.
class AccessBlockTest {
    // The digit pad has one "1" button; the level toggles add a second.
    static boolean hasLevelToggles(class_437 screen) {
        return screen.method_25396().stream().filter(w -> w instanceof class_4185 b && b.method_25369().getString().equals("1")).count() == 2;
    }

    @Test
    void codeSetsLocksUnlocksAndRelocks() {
        class_2338 pos = new class_2338(3020, 64, 0);
        TestWorld.place(TestWorld.player(), ModBlocks.ACCESS_BLOCK.method_8389(), pos);
        class_437 screen = KeypadTest.use(pos);
        assertInstanceOf(AccessBlockScreen.class, screen);
        // The first entry on a fresh block sets the code to 56; 57 is then refused and 56 powers
        // the block.
        press(screen, "56✔");
        press(KeypadTest.use(pos), "57✔");
        assertFalse(powered(pos));
        press(KeypadTest.use(pos), "56✔");
        assertTrue(powered(pos));
        // Ticking exactly the configured autolock time is enough to unpower it.
        TestWorld.tick(ConfigManager.CONFIG.keypadBlockAutolockTime);
        assertFalse(powered(pos));
    }

    // First keycard sets the code; the owner switches level 2 off; a non-owner's screen has no level toggles.
    @Test
    void keycardLevelsAndTogglesForOwnerOnly() {
        class_2338 pos = new class_2338(3020, 64, 10);
        TestWorld.place(TestWorld.player(), ModBlocks.ACCESS_BLOCK.method_8389(), pos);
        swipe(pos, card(2, "8"));
        class_437 screen = KeypadTest.use(pos);
        assertTrue(hasLevelToggles(screen));
        // Index 1 picks the second "2" button, the level toggle rather than the digit, and
        // clicking it switches level 2 off.
        KeypadTest.button(screen, "2", 1).method_25306();
        TestWorld.player().method_7346();
        swipe(pos, card(2, "8"));
        assertFalse(powered(pos));
        // The same code 8 on a level 1 card still opens, so only level 2 was turned off.
        swipe(pos, card(1, "8"));
        assertTrue(powered(pos));

        class_2338 othersPos = new class_2338(3020, 64, 20);
        class_3222 other = new class_3222(Launcher.server, TestWorld.world(), "Other10");
        TestWorld.place(other, ModBlocks.ACCESS_BLOCK.method_8389(), othersPos);
        // The test player opens a block that Other10 placed, so the screen it gets lacks the
        // toggles.
        assertFalse(hasLevelToggles(KeypadTest.use(othersPos)));
        TestWorld.player().method_7346();
    }
}
