/*
 * Exercises assorted blocks in the shared TestWorld world W as player P, with each test at its own
 * z along x 7000. It checks hand use against redstone on reinforced doors and trapdoors, and
 * linking a keypad to a door and trapdoor with the wire tool, followed by code entry and the
 * autolock. It also covers owner-only levers, buttons and dispensers, secret doors, pitfall
 * collision shapes, spike damage and how often the alarm sounds. Redstone is placed as
 * class_2246.field_10002 beside a block and removed through P's field_13974.method_14266. Block
 * state is read with the property helpers, so each assertion reflects the state after the
 * preceding action.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.ReinforcedDispenserBlockEntity;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.WireNetworkSignalReceiverDevice;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;
import com.zenvovan.security.sound.ModSounds;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1313;
import net.minecraft.class_1716;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

// Other blocks (reinforced door/trapdoor, lever, buttons, secret doors, pitfall traps, spikes, alarm, dispenser).
class OtherBlocksTest {
    /**
     * Both fields are static and shared with every test, so blocks, sounds and hand items left by
     * one test remain visible to the next; only the coordinates keep the tests apart.
     */
    private static final class_3218 W = TestWorld.world();
    private static final class_3222 P = TestWorld.player();

    private static boolean open(class_2338 pos) {
        return W.method_8320(pos).method_11654(class_2741.field_12537);
    }

    private static boolean powered(class_2338 pos) {
        return W.method_8320(pos).method_11654(class_2741.field_12484);
    }

    private static class_2338 place(class_2248 block, class_2338 pos) {
        TestWorld.place(P, block.method_8389(), pos);
        return pos;
    }

    /**
     * Counts ModSounds.ALARM entries recorded at index from or later, so sounds from earlier tests
     * are ignored; for example, with from 10 and a list of 12 holding one alarm after index 10,
     * the result is 1.
     */
    private static long alarms(int from) {
        return W.playedSounds.subList(from, W.playedSounds.size()).stream().filter(s -> s == ModSounds.ALARM).count();
    }

    @Test
    void reinforcedDoorOpensOnRedstoneButNotByHand() {
        // The door is placed at y 65, and its upper half is checked through door.method_10084(),
        // so both halves are tested on every check.
        class_2338 door = place(ModBlocks.REINFORCED_DOOR, new class_2338(7000, 65, 0));
        TestWorld.use(P, door);
        assertFalse(open(door));
        // Redstone placed east of the upper half must open both halves together.
        class_2338 redstone = place(class_2246.field_10002, door.method_10084().method_10093(class_2350.field_11034));
        assertTrue(open(door) && open(door.method_10084()));
        // Removing that redstone must close both halves again.
        P.field_13974.method_14266(redstone);
        assertFalse(open(door) || open(door.method_10084()));
    }

    @Test
    void reinforcedDoorAndTrapdoorOpenOnWireSignalUntilTheKeypadRelocks() {
        class_2338 door = place(ModBlocks.REINFORCED_DOOR, new class_2338(7000, 65, 10));
        class_2338 keypad = place(ModBlocks.KEYPAD, new class_2338(7003, 65, 10));
        // P holds 64 RED_WIRE in the class_1268.field_5810 hand during the linking; both hands are
        // emptied afterwards, before the code is sent.
        P.method_6122(class_1268.field_5810, new class_1799(ModItems.RED_WIRE, 64));
        class_2338 trapdoor = place(ModBlocks.REINFORCED_TRAPDOOR, new class_2338(7006, 65, 10));
        // In each pass the wire tool is used on the keypad first and then on the receiver, on the
        // top face, once for the door and once for the trapdoor.
        for (class_2338 receiver : new class_2338[]{door, trapdoor}) {
            TestWorld.use(P, new class_1799(ModItems.WIRE_TOOL), keypad, class_2350.field_11036);
            TestWorld.use(P, new class_1799(ModItems.WIRE_TOOL), receiver, class_2350.field_11036);
        }
        P.method_6122(class_1268.field_5810, class_1799.field_8037);
        P.method_6122(class_1268.field_5808, class_1799.field_8037);
        // The same code payload is sent twice; the test checks only the state after both sends.
        ClientPlayNetworking.send(new IntroduceCodeC2SPayload(keypad, "1234"));
        ClientPlayNetworking.send(new IntroduceCodeC2SPayload(keypad, "1234"));
        assertTrue(open(door) && open(door.method_10084()) && open(trapdoor));
        // WIRE_POWERED being set while the powered property stays false shows that the opening
        // comes from the wire network and not from redstone.
        assertTrue(W.method_8320(door).method_11654(WireNetworkSignalReceiverDevice.WIRE_POWERED));
        assertFalse(powered(door) || powered(trapdoor));
        // Ticking the configured keypadBlockAutolockTime must close the door halves and the
        // trapdoor.
        TestWorld.tick(ConfigManager.CONFIG.keypadBlockAutolockTime);
        assertFalse(open(door) || open(door.method_10084()) || open(trapdoor));
    }

    @Test
    void reinforcedTrapdoorOpensOnRedstoneButNotByHand() {
        class_2338 trapdoor = place(ModBlocks.REINFORCED_TRAPDOOR, new class_2338(7000, 65, 20));
        TestWorld.use(P, trapdoor);
        assertFalse(open(trapdoor));
        // The redstone goes directly east of the trapdoor, and it is the only thing that opens the
        // trapdoor.
        class_2338 redstone = place(class_2246.field_10002, trapdoor.method_10093(class_2350.field_11034));
        assertTrue(open(trapdoor));
        P.field_13974.method_14266(redstone);
        assertFalse(open(trapdoor));
    }

    @Test
    void reinforcedLeverAndButtonWorkForTheirOwnerOnly() {
        class_3222 other = TestWorld.newPlayer("T7Other");
        for (class_2248 block : new class_2248[]{ModBlocks.REINFORCED_LEVER, ModBlocks.REINFORCED_OAK_BUTTON}) {
            // The lever is placed at z 30 and the button at z 32, so both fit in one loop without
            // overlapping.
            class_2338 pos = place(block, new class_2338(7000, 65, block == ModBlocks.REINFORCED_LEVER ? 30 : 32));
            // The other player's use comes first and must leave the block unpowered; only P's use
            // then powers it.
            TestWorld.use(other, pos);
            assertFalse(powered(pos));
            TestWorld.use(P, pos);
            assertTrue(powered(pos));
        }
        other.method_31472();
    }

    @Test
    void secretDoorOpensAndClosesByHand() {
        class_2338 door = place(ModBlocks.STONE_SECRET_DOOR, new class_2338(7000, 65, 40));
        // Using the lower half opens both halves, and using the upper half closes both halves.
        TestWorld.use(P, door);
        assertTrue(open(door) && open(door.method_10084()));
        TestWorld.use(P, door.method_10084());
        assertFalse(open(door) || open(door.method_10084()));
    }

    @Test
    void pitfallTrapsHaveNoCollisionShape() {
        class_2338 trap = place(ModBlocks.PITFALL_TRAP, new class_2338(7000, 65, 50));
        class_2338 stoneTrap = place(ModBlocks.STONE_PITFALL_TRAP, new class_2338(7001, 65, 50));
        class_2338 stone = place(class_2246.field_10340, new class_2338(7002, 65, 50));
        // An empty collision shape from method_26220(...).method_1110() is expected for both
        // traps, and plain stone serves as the control that must not be empty.
        assertTrue(W.method_8320(trap).method_26220(W, trap).method_1110());
        assertTrue(W.method_8320(stoneTrap).method_26220(W, stoneTrap).method_1110());
        assertFalse(W.method_8320(stone).method_26220(W, stone).method_1110());
    }

    @Test
    void spikesHurtWhatWalksOnThem() {
        class_2338 spikes = place(ModBlocks.SPIKES, new class_2338(7000, 65, 60));
        class_3222 walker = TestWorld.newPlayer("T7Walker");
        // The walker starts at y 66.5 above spikes at y 65 and moves down by 0.5 to y 66, landing
        // on top of the spike block.
        walker.method_5808(7000.5, 66.5, 60.5, 0, 0);
        walker.method_5784(class_1313.field_6308, new class_243(0, -0.5, 0));
        assertTrue(walker.method_6032() < walker.method_6063());
        walker.method_31472();
    }

    @Test
    void alarmSoundsWhilePowered() {
        // The start index is taken before placing, so only alarms from this test are counted.
        int from = W.playedSounds.size();
        class_2338 alarm = place(ModBlocks.ALARM, new class_2338(7000, 65, 70));
        assertEquals(0, alarms(from));
        class_2338 redstone = place(class_2246.field_10002, alarm.method_10093(class_2350.field_11034));
        // Placing the redstone plays one alarm at once, and 40 ticks later there is a second;
        // after the redstone is removed, 80 more ticks add none, so the count stays at 2.
        assertEquals(1, alarms(from));
        TestWorld.tick(40);
        assertEquals(2, alarms(from));
        P.field_13974.method_14266(redstone);
        TestWorld.tick(80);
        assertEquals(2, alarms(from));
    }

    @Test
    void reinforcedDispenserRecordsItsOwnerAndOpensForThemOnly() {
        class_2338 pos = place(ModBlocks.REINFORCED_DISPENSER, new class_2338(7000, 65, 80));
        class_3222 other = TestWorld.newPlayer("T7Stranger");
        ReinforcedDispenserBlockEntity dispenser = (ReinforcedDispenserBlockEntity) W.method_8321(pos);
        assertTrue(dispenser.isOwnedBy(P));
        assertFalse(dispenser.isOwnedBy(other));
        TestWorld.use(other, pos);
        // A null field_7512 means the stranger got no menu, whereas P's use gives a class_1716.
        assertNull(other.field_7512);
        TestWorld.use(P, pos);
        assertInstanceOf(class_1716.class, P.field_7512);
        // P's menu is closed and the stranger is removed before the saved data is checked.
        P.method_7346();
        other.method_31472();
        // A new block entity that reads the data written by method_38244 must still name P as
        // owner.
        ReinforcedDispenserBlockEntity loaded = new ReinforcedDispenserBlockEntity(pos, W.method_8320(pos));
        loaded.method_58690(dispenser.method_38244(null), null);
        assertTrue(loaded.isOwnedBy(P));
    }
}
