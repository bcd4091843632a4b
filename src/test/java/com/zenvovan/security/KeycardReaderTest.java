/*
 * Drives the keycard reader with the simulated player. Cards are built as a level item with code
 * data written on them, swiped by using them on the reader's top face, and the results read from
 * the reader's powered state and a wired reinforced door. The first test covers setting the code,
 * a wrong code, a right code on a card of another level, and autolock after the configured number
 * of ticks. The second toggles a level in the reader's screen and checks that a non-owner can
 * neither open the screen nor change levels through the network handler.
 */
package com.zenvovan.security;

import static com.zenvovan.security.KeypadTest.powered;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.KeycardReaderBlockEntity;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.KeycardItem;
import com.zenvovan.security.networking.payload.UpdateAccessLevelC2SPayload;
import com.zenvovan.security.networking.payload.handler.UpdateAccessLevelPayloadHandler;
import com.zenvovan.security.screen.KeycardReaderScreen;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

// Keycard reader — first keycard sets the code; right code and allowed level unlock (power, wire, autolock).
class KeycardReaderTest {
    /**
     * Only level 1 picks the level-1 item; any other level gets the level-2 item, but the written
     * data still records the level passed in.
     */
    static class_1799 card(int level, String code) {
        class_1799 card = new class_1799(level == 1 ? ModItems.KEYCARD_LEVEL1 : ModItems.KEYCARD_LEVEL2);
        KeycardItem.writeData(card, code, level, TestWorld.player());
        return card;
    }

    static void swipe(class_2338 pos, class_1799 card) {
        TestWorld.use(TestWorld.player(), card, pos, class_2350.field_11036);
        // Empties the main hand afterwards so the swiped card does not stay held.
        TestWorld.player().method_6122(net.minecraft.class_1268.field_5808, class_1799.field_8037);
    }

    @Test
    void keycardSetsCodeThenUnlocksAndRelocks() {
        class_2338 pos = new class_2338(3010, 64, 0), door = new class_2338(3013, 64, 0);
        TestWorld.place(TestWorld.player(), ModBlocks.KEYCARD_READER.method_8389(), pos);
        KeypadTest.linkDoor(pos, door);
        // A fresh reader takes the first card's code 31 as its own, so this swipe gives no power.
        swipe(pos, card(1, "31"));
        assertFalse(powered(pos));
        swipe(pos, card(2, "32"));
        assertFalse(powered(pos));
        // The right code on a level-2 card unlocks the reader, even though the code was set with a
        // level-1 card.
        swipe(pos, card(2, "31"));
        assertTrue(powered(pos));
        assertTrue(KeypadTest.open(door));
        // Ticks exactly the configured autolock time; afterwards both the reader and the door must
        // be back to locked.
        TestWorld.tick(ConfigManager.CONFIG.keypadBlockAutolockTime);
        assertFalse(powered(pos));
        assertFalse(KeypadTest.open(door));
    }

    // The owner switches level 1 off (the card stays locked out) and on again; others get no screen.
    @Test
    void ownerTogglesLevelsInTheReaderScreen() {
        class_2338 pos = new class_2338(3010, 64, 10);
        TestWorld.place(TestWorld.player(), ModBlocks.KEYCARD_READER.method_8389(), pos);
        swipe(pos, card(1, "5"));

        // The owner using the reader gets its screen, which is needed to toggle levels.
        class_437 screen = KeypadTest.use(pos);
        assertInstanceOf(KeycardReaderScreen.class, screen);
        // Turns level 1 off, so the next right-coded level-1 card must not power the reader.
        KeypadTest.press(screen, "1");
        swipe(pos, card(1, "5"));
        assertFalse(powered(pos));
        TestWorld.tick(1);
        // Turns level 1 back on; the same card now unlocks.
        KeypadTest.press(screen, "1");
        swipe(pos, card(1, "5"));
        assertTrue(powered(pos));
        // Closes the owner's screen before the second player acts.
        TestWorld.player().method_7346();

        // A second player who does not own the reader.
        class_3222 other = new class_3222(Launcher.server, TestWorld.world(), "Other9");
        TestWorld.use(other, pos);
        assertNull(other.field_7512);
        // nor does an access-level update of theirs change the reader
        new UpdateAccessLevelPayloadHandler().receive(new UpdateAccessLevelC2SPayload(pos, 1, false), new ServerPlayNetworking.Context() {
            public MinecraftServer server() {
                return Launcher.server;
            }

            public class_3222 player() {
                return other;
            }
        });
        // Level 1 is still allowed, so the handler ignored the non-owner's request.
        assertTrue(((KeycardReaderBlockEntity) TestWorld.world().method_8321(pos)).isAccessLevelAllowed(1));
    }
}
