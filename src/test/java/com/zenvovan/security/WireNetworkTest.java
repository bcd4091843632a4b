/*
 * Exercises the wire network with the launcher's single player. The wire tool picks an origin
 * block, and a second use on another block joins the two when wire is held in the field_5810 hand
 * slot. WireNetworkState records the link on the server, and WireNetworkClientData mirrors it per
 * chunk. Tests place blocks from x 6000 with different z values. restore runs after every test to
 * drop a pending origin, empty both hands, move the player back and clear the client target,
 * because the player and the client data are shared across tests.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.WireNetworkClientData;
import com.zenvovan.security.core.persistentState.WireConnection;
import com.zenvovan.security.core.persistentState.WireNetworkState;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;
import com.zenvovan.security.sound.ModSounds;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// Wire network (wire tool, wire signal, saved state, client updates, clear commands).
class WireNetworkTest {
    /**
     * JUnit builds a new instance for each test by default, so startPos is read from the shared
     * player before each test and restore returns the player there.
     */
    private final class_3222 player = TestWorld.player();
    private final class_243 startPos = player.method_19538();
    private final class_1799 tool = new class_1799(ModItems.WIRE_TOOL);

    @AfterEach
    void restore() {
        TestWorld.use(player, tool, new class_2338(6999, 99, 999), class_2350.field_11036); // clears the origin
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        player.method_5808(startPos.field_1352, startPos.field_1351, startPos.field_1350, 0, 0);
        // The first test stores a class_3965 for the alarm in field_1765; it is reset so that no
        // later test starts with it.
        class_310.method_1551().field_1765 = null;
    }

    @Test
    void wireToolConnectsAnEmitterThatSignalsItsReceiver() {
        // Keypad and alarm are 3 apart on x and 4 on z, a straight-line distance of 5, which
        // matches the five wires the frame text asks for while six are held.
        class_2338 keypad = place(ModBlocks.KEYPAD, 6000, 200), alarm = place(ModBlocks.ALARM, 6003, 204);
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.RED_WIRE, 6));
        TestWorld.use(player, tool, keypad, class_2350.field_11036);
        assertEquals(keypad, WireNetworkClientData.wireOrigin);
        class_310.method_1551().field_1765 = new class_3965(class_243.method_24953(alarm), class_2350.field_11036, alarm, false);
        assertTrue(Launcher.Events.renderFrame().drawnTexts.contains("(5/6 wires required)"));
        // Completing the link uses up those 5 wires, leaving 1 of 6; it also records the link in
        // both directions and clears the origin.
        TestWorld.use(player, tool, alarm, class_2350.field_11036);
        assertTrue(state().existsConnection(keypad, alarm) && state().existsConnection(alarm, keypad));
        assertEquals(1, player.method_6079().method_7947());
        // The client entry is looked up with its ends swapped relative to the tool order, and the
        // third test does the same with the opposite order.
        assertTrue(client(keypad).contains(new WireConnection(alarm, keypad)));
        assertNull(WireNetworkClientData.wireOrigin);

        int sounds = alarms();
        // The first send of "61" to the keypad plays no alarm and the second plays exactly one,
        // counted from the world's playedSounds.
        ClientPlayNetworking.send(new IntroduceCodeC2SPayload(keypad, "61"));
        assertEquals(sounds, alarms());
        ClientPlayNetworking.send(new IntroduceCodeC2SPayload(keypad, "61"));
        assertEquals(sounds + 1, alarms());
        TestWorld.tick(ConfigManager.CONFIG.keypadBlockAutolockTime); // relocks: the alarm stops

        // Using the tool again on a linked pair removes the link, and the wire count stays at 1,
        // so removal neither takes nor returns wire.
        TestWorld.use(player, tool, keypad, class_2350.field_11036);
        TestWorld.use(player, tool, alarm, class_2350.field_11036);
        assertFalse(state().existsConnection(keypad, alarm));
        assertFalse(client(keypad).contains(new WireConnection(alarm, keypad)));
        assertEquals(1, player.method_6079().method_7947());
    }

    @Test
    void connectionNeedsOwnerWireAndAnEmitterReceiverPair() {
        class_2338 keypad = place(ModBlocks.KEYPAD, 6000, 220), alarm = place(ModBlocks.ALARM, 6004, 220);
        class_2338 keypad2 = place(ModBlocks.KEYPAD, 6000, 222);
        class_3222 other = TestWorld.newPlayer("WireStranger");
        // A player who does not own the keypad gets only the owner message as a result.
        TestWorld.use(other, new class_1799(ModItems.WIRE_TOOL), keypad, class_2350.field_11036);
        assertEquals("You are not the owner of this block", other.messages.get(other.messages.size() - 1).getString());
        other.method_31472();
        // Keypad and alarm are 4 apart on x, so by the distance rule above the link needs more
        // than the 3 wires held; it is refused and all 3 stay in hand.
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.RED_WIRE, 3));
        TestWorld.use(player, tool, keypad, class_2350.field_11036);
        TestWorld.use(player, tool, alarm, class_2350.field_11036);
        assertFalse(state().existsConnection(keypad, alarm));
        assertEquals(3, player.method_6079().method_7947());
        // A keypad-to-keypad link is refused as well.
        TestWorld.use(player, tool, keypad2, class_2350.field_11036);
        assertFalse(state().existsConnection(keypad, keypad2));
        // Using the tool on a position where nothing was placed leaves no origin.
        TestWorld.use(player, tool, new class_2338(6000, 64, 224), class_2350.field_11036);
        assertNull(WireNetworkClientData.wireOrigin);
    }

    @Test
    void connectionsAreSavedAndSentToJoiningAndLoadingClients() {
        class_2338 keypad = place(ModBlocks.KEYPAD, 6000, 240), alarm = place(ModBlocks.ALARM, 6001, 240);
        connect(alarm, keypad); // receiver first works too
        WireNetworkState before = state();
        // After reload, state() returns a different WireNetworkState object that still holds the
        // link.
        TestWorld.world().method_17983().reload();
        assertNotSame(before, state());
        assertTrue(state().existsConnection(keypad, alarm));

        WireConnection conn = new WireConnection(keypad, alarm);
        // With the player in the keypad's chunk and the client copy removed, firing JOIN with a
        // sender that forwards to ServerPlayNetworking has to send the link back.
        player.method_5808(6000.5, 64, 240.5, 0, 0);
        WireNetworkClientData.removeConnection(conn);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, p -> ServerPlayNetworking.send(player, p), Launcher.server);
        assertTrue(client(keypad).contains(conn));
        WireNetworkClientData.removeConnection(conn);
        player.method_5808(6064.5, 64, 240.5, 0, 0); // the chunk loads before the player stands in it
        // x 6064 is in chunk 379 while the keypad's 6000 is in chunk 375, so only this chunk-load
        // event can bring the link back.
        Launcher.Events.loadChunk(new class_1923(keypad));
        assertTrue(client(keypad).contains(conn));

        // Replacing the keypad through method_8652 with flag 3 removes the link on both the server
        // and the client.
        TestWorld.world().method_8652(keypad, class_2246.field_10124.method_9564(), 3);
        assertFalse(state().existsConnection(alarm, keypad));
        assertFalse(client(keypad).contains(conn));
    }

    @Test
    void clearCommandsAndDisconnect() {
        // k1 and a1 lie in chunk x 375, and k2 and a2 at 6100 lie in chunk 381, so clearing the
        // chunk of the player at 6000.5 removes only the first pair.
        class_2338 k1 = place(ModBlocks.KEYPAD, 6000, 260), a1 = place(ModBlocks.ALARM, 6001, 260);
        class_2338 k2 = place(ModBlocks.KEYPAD, 6100, 260), a2 = place(ModBlocks.ALARM, 6101, 260);
        connect(k1, a1);
        connect(k2, a2);
        player.method_5808(6000.5, 64, 260.5, 0, 0);
        Launcher.runCommand(player, "security clearAllWireConnectionsInChunk");
        assertFalse(state().existsConnection(k1, a1) || client(k1).contains(new WireConnection(k1, a1)));
        assertTrue(state().existsConnection(k2, a2));
        Launcher.runCommand(player, "security clearAllWireConnections");
        assertFalse(state().existsConnection(k2, a2) || client(k2).contains(new WireConnection(k2, a2)));

        // Starting a link at k2 and then firing DISCONNECT clears the client origin, so the next
        // use on a2 starts a new origin there instead of linking.
        TestWorld.use(player, tool, k2, class_2350.field_11036);
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, Launcher.server);
        assertNull(WireNetworkClientData.wireOrigin);
        TestWorld.use(player, tool, a2, class_2350.field_11036);
        assertFalse(state().existsConnection(k2, a2));
        assertEquals(a2, WireNetworkClientData.wireOrigin);
    }

    /**
     * Places the block's item at (x, 64, z) as the shared player; every block in this class sits
     * at that height.
     */
    private class_2338 place(net.minecraft.class_2248 block, int x, int z) {
        class_2338 pos = new class_2338(x, 64, z);
        TestWorld.place(player, block.method_8389(), pos);
        return pos;
    }

    /**
     * Hands the player 64 wires on each call so that the wire count does not stop the link, then
     * asserts the link exists in the given order.
     */
    private void connect(class_2338 first, class_2338 second) {
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.RED_WIRE, 64));
        TestWorld.use(player, tool, first, class_2350.field_11036);
        TestWorld.use(player, tool, second, class_2350.field_11036);
        assertTrue(state().existsConnection(first, second));
    }

    private static WireNetworkState state() {
        return WireNetworkState.get(TestWorld.world());
    }

    /**
     * Client view for the chunk containing pos; in every test both ends of a link fall in that
     * same chunk.
     */
    private static java.util.Set<WireConnection> client(class_2338 pos) {
        return WireNetworkClientData.getConnectionsInChunk(new class_1923(pos));
    }

    /**
     * Counts every ALARM in the world's playedSounds so far, so tests compare counts before and
     * after an action.
     */
    private static int alarms() {
        return (int) TestWorld.world().playedSounds.stream().filter(s -> s == ModSounds.ALARM).count();
    }
}
