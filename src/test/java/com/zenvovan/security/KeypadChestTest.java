/*
 * Tests the keypad-guarded reinforced chest. Each test turns the player to yaw 180 so every chest
 * is placed with the same facing, and the next chest can be put on the east side. tryCode uses the
 * chest, types digits on the keypad screen as keyboard keys and presses Enter; results are read
 * from the client's open screen and the chest's count of open players. Two chests side by side
 * check that the code is shared whether it was set before or after the second chest is placed.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.ReinforcedChestBlockEntity;
import com.zenvovan.security.screen.KeypadScreen;
import com.zenvovan.security.screen.ReinforcedChestScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// Keypad chest: use opens a keypad; the first code sets it; the right code opens the chest; the code is copied to the paired chest.
class KeypadChestTest {
    /**
     * The shared player, turned and restored around each test.
     */
    private final class_3222 owner = TestWorld.player();
    private float savedYaw;
    private class_1799 savedHand;

    @BeforeEach
    void faceNorth() {
        // The yaw and main-hand stack are saved so later tests find the player unchanged.
        savedYaw = owner.method_36454();
        savedHand = owner.method_6047();
        class_243 p = owner.method_19538();
        // Yaw 180 faces north; only the yaw changes, and the position and pitch are kept.
        owner.method_5808(p.field_1352, p.field_1351, p.field_1350, 180, owner.method_36455());
    }

    @AfterEach
    void restore() {
        class_243 p = owner.method_19538();
        owner.method_5808(p.field_1352, p.field_1351, p.field_1350, savedYaw, owner.method_36455());
        // Closes the screen only if one is open.
        if (class_310.method_1551().field_1755 != null) owner.method_7346();
        owner.method_6122(class_1268.field_5808, savedHand);
    }

    // Uses the chest, then types the code on its keypad screen and presses Enter.
    private static void tryCode(class_2338 pos, String code) {
        TestWorld.use(TestWorld.player(), pos);
        KeypadScreen keypad = assertInstanceOf(KeypadScreen.class, class_310.method_1551().field_1755);
        // GLFW digit keys are consecutive from GLFW_KEY_0, so adding c − '0' maps each digit
        // character to its key; codes may contain only digits.
        for (char c : code.toCharArray()) keypad.method_25404(GLFW.GLFW_KEY_0 + c - '0', 0, 0);
        keypad.method_25404(GLFW.GLFW_KEY_ENTER, 0, 0);
    }

    private static int viewers(class_2338 pos) {
        // The server side's count of players with the chest open, which shows the chest really
        // opened and not just a screen.
        return ((ReinforcedChestBlockEntity) TestWorld.world().method_8321(pos)).getNumPlayersOpen();
    }

    @Test
    void firstCodeSetsItAndTheRightCodeOpensTheChest() {
        class_2338 pos = new class_2338(4200, 64, 10);
        TestWorld.place(owner, ModBlocks.REINFORCED_KEYPAD_CHEST.method_8389(), pos);
        // On a new chest the first code sets it and opens the chest straight away.
        tryCode(pos, "1234");
        assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
        assertEquals(1, viewers(pos));
        owner.method_7346();
        // The same code opens the chest again; a count of 1 shows the close above was counted.
        tryCode(pos, "1234");
        assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
        assertEquals(1, viewers(pos));
    }

    @Test
    void wrongCodeKeepsItShutAndThePairSharesTheCode() {
        // b is the block just east of a.
        class_2338 a = new class_2338(4210, 64, 10), b = a.method_10093(class_2350.field_11034);
        TestWorld.place(owner, ModBlocks.REINFORCED_KEYPAD_CHEST.method_8389(), a);
        TestWorld.place(owner, ModBlocks.REINFORCED_KEYPAD_CHEST.method_8389(), b);
        tryCode(a, "4321");
        owner.method_7346();
        // With a wrong code on the neighbour, no screen stays open and nobody is viewing.
        tryCode(b, "1111");
        assertNull(class_310.method_1551().field_1755);
        assertEquals(0, viewers(b));
        // b accepts the code that was set on a.
        tryCode(b, "4321");
        assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
        assertEquals(1, viewers(b));
    }

    @Test
    void aChestPairedAfterTheCodeIsSetTakesThatCode() {
        class_2338 a = new class_2338(4220, 64, 10), b = a.method_10093(class_2350.field_11034);
        TestWorld.place(owner, ModBlocks.REINFORCED_KEYPAD_CHEST.method_8389(), a);
        tryCode(a, "5079");
        owner.method_7346();
        TestWorld.place(owner, ModBlocks.REINFORCED_KEYPAD_CHEST.method_8389(), b);
        // b was placed after a's code was set, and it still rejects a code it never saw.
        tryCode(b, "1111");
        assertNull(class_310.method_1551().field_1755);
        tryCode(a, "5079");
        assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
        owner.method_7346();
        // b now opens with a's code.
        tryCode(b, "5079");
        assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
    }
}
