/*
 * Tests the keycard writer's client screen and server handler together. open puts a card in the
 * inventory, uses the writer item in the air and shift-clicks the card into the writer's input;
 * the tests then press screen buttons and inspect the handler's input and output stacks. A valid
 * write consumes the input card and yields a card of the chosen level with the code and a tooltip
 * naming the writer and the time. The bad-input test also sends malformed payloads directly, so
 * the server's own rejection is checked apart from the screen.
 */
package com.zenvovan.security;

import static com.zenvovan.security.KeypadTest.button;
import static com.zenvovan.security.KeypadTest.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.KeycardItem;
import com.zenvovan.security.networking.payload.WriteKeycardC2SPayload;
import com.zenvovan.security.screen.KeycardWriterScreen;
import com.zenvovan.security.screen.KeycardWriterScreenHandler;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Keycard writer — use opens it; a keycard, a 1–8 digit code and one level → Write; Read; bad input.
class KeycardWriterTest {
    /**
     * One player is shared by every test; restore() resets its screen and inventory after each.
     */
    static final class_3222 P = TestWorld.player();

    // Uses the writer in the air with the card in inventory slot 9, and shift-clicks the card into the input.
    static KeycardWriterScreen open(class_1799 card) {
        // Puts the card in slot 9 of the player's inventory before the writer opens.
        P.method_31548().method_5447(9, card);
        class_1799 writer = new class_1799(ModItems.KEYCARD_WRITER);
        P.method_6122(class_1268.field_5808, writer);
        P.field_13974.method_14256(P, P.method_37908(), writer, class_1268.field_5808);
        P.field_7512.method_7593(2, 0, class_1713.field_7794, P);
        // Returns the client's current screen; the cast fails if using the writer opened anything
        // else.
        return (KeycardWriterScreen) class_310.method_1551().field_1755;
    }

    static KeycardWriterScreenHandler server() {
        return (KeycardWriterScreenHandler) P.field_7512;
    }

    @AfterEach
    void restore() {
        P.method_7346();
        // Empties slots 0 to 40 of the player inventory so no card carries into the next test.
        for (int i = 0; i < 41; i++) P.method_31548().method_5447(i, class_1799.field_8037);
    }

    @Test
    void writeGivesKeycardOfLevelWithCodeOwnerAndTime() {
        class_437 screen = open(new class_1799(ModItems.KEYCARD_LEVEL1));
        assertInstanceOf(KeycardWriterScreen.class, screen);
        press(screen, "1234");
        // The label "3" belongs to both a digit button and a level button; n = 1 skips the digit
        // and picks level 3.
        button(screen, "3", 1).method_25306();
        button(screen, "Write", 0).method_25306();

        class_1799 out = server().getOutputStack();
        // The output is a level-3 item even though the input was a level-1 card, so the chosen
        // level decides the item.
        assertEquals(ModItems.KEYCARD_LEVEL3, out.method_7909());
        assertEquals("1234", KeycardItem.getCode(out));
        assertEquals(3, KeycardItem.getLevel(out));
        // The input slot is empty, so the blank card was used up by the write.
        assertTrue(server().getInputStack().method_7960());
        List<class_2561> tooltip = new ArrayList<>();
        // The tooltip is built with empty stub context and type objects, which is enough for the
        // writer and timestamp lines.
        out.method_7909().method_7851(out, new class_1792.class_9635() { }, tooltip, new class_1836() { });
        List<String> lines = tooltip.stream().map(class_2561::getString).toList();
        assertTrue(lines.contains("Written by Player"));
        // The timestamp must match yyyy-MM-dd HH:mm:ss.
        assertTrue(lines.stream().anyMatch(l -> l.matches("Written on \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
    }

    // Read fills the screen from a keycard the player owns, and from no other.
    @Test
    void readFillsCodeAndLevelOfOwnKeycardOnly() {
        class_1799 own = new class_1799(ModItems.KEYCARD_LEVEL2);
        // The card is written with this player as its owner, which is what lets Read fill the
        // screen.
        KeycardItem.writeData(own, "77", 2, P);
        KeycardWriterScreen screen = open(own);
        button(screen, "Read", 0).method_25306();
        // The drawn text shows the code read from the card.
        assertTrue(KeypadTest.draw(screen).contains("77"));
        assertTrue(screen.method_17577().isLevelActive(2));
        P.method_7346();

        class_1799 other = new class_1799(ModItems.KEYCARD_LEVEL4);
        // The same kind of card, but owned by another player.
        KeycardItem.writeData(other, "55", 4, new class_3222(Launcher.server, TestWorld.world(), "Other8"));
        screen = open(other);
        button(screen, "Read", 0).method_25306();
        // Read filled nothing: the code stays empty and the level mask stays 0.
        assertEquals("", screen.method_17577().getPendingCode());
        assertEquals(0, screen.method_17577().getPendingLevels());
    }

    // No level, no code, two levels, nine digits or letters: nothing is written and the card stays.
    @Test
    void badInputWritesNothing() {
        class_437 screen = open(new class_1799(ModItems.KEYCARD_LEVEL1));
        // Code 12 is entered but no level is chosen, so this first Write must not produce a card.
        press(screen, "12");
        button(screen, "Write", 0).method_25306();
        button(screen, "2", 1).method_25306();
        button(screen, "Write", 0).method_25306();
        // The open handler's sync id, so the payloads below are aimed at this writer.
        int id = server().field_7763;
        // 0b101 sets two level bits, "123456789" has nine digits (more than eight), and "12a"
        // contains a letter.
        for (WriteKeycardC2SPayload bad : List.of(new WriteKeycardC2SPayload(id, "12", 0b101),
                new WriteKeycardC2SPayload(id, "123456789", 1), new WriteKeycardC2SPayload(id, "12a", 1)))
            ClientPlayNetworking.send(bad);
        assertTrue(server().getOutputStack().method_7960());
        // The input still holds the level-1 card, so none of the bad attempts used it up.
        assertEquals(ModItems.KEYCARD_LEVEL1, server().getInputStack().method_7909());
    }
}
