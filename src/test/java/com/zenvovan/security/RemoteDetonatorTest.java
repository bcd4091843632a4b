/*
 * Exercises remote detonator items against mines in TestWorld. Using the remote on an own mine
 * links that mine, reports the link to the player and adds it to the tooltip. Using the remote in
 * the air detonates every linked mine and clears the links. The first level holds one link and
 * level 2 holds five. Repeated links, other players' mines, a remote with no links and a mine
 * removed after linking each produce a specific chat message. The main-hand stack is saved before
 * each test and restored after it, because detonate puts the remote into that hand.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.RemoteDetonatorItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The remote detonator links own mines and detonates them from the air.
class RemoteDetonatorTest {
    private class_1799 held;

    @BeforeEach
    void keepHeldItem() {
        held = TestWorld.player().method_6047();
    }

    @AfterEach
    void restoreHeldItem() {
        TestWorld.player().method_6122(class_1268.field_5808, held);
    }

    /**
     * Reads the newest entry in the player's recorded messages; it fails if no message has been
     * recorded yet.
     */
    private static String lastMessage(class_3222 player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    /**
     * Places ModBlocks.MINE at y 64 for the given owner.
     */
    private static class_2338 mine(class_3222 owner, int x, int z) {
        return mine(owner, ModBlocks.MINE, x, z);
    }

    private static class_2338 mine(class_3222 owner, class_2248 block, int x, int z) {
        class_2338 pos = new class_2338(x, 64, z);
        TestWorld.place(owner, block.method_8389(), pos);
        return pos;
    }

    /**
     * Uses the remote on the top face (class_2350.field_11036) of the given position, which is the
     * linking path.
     */
    private static class_1269 link(class_3222 player, class_1799 remote, class_2338 pos) {
        return TestWorld.use(player, remote, pos, class_2350.field_11036);
    }

    /**
     * Calls the item's method_7836 directly with the player's world and main hand, so the use has
     * no target block, and returns the item's result.
     */
    private static class_1269 detonate(class_3222 player, class_1799 remote) {
        player.method_6122(class_1268.field_5808, remote);
        return remote.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    @Test
    void linksOwnMineThenDetonatesItFromTheAir() {
        class_3222 player = TestWorld.player();
        class_1799 remote = new class_1799(ModItems.REMOTE_DETONATOR);
        class_2338 pos = mine(player, 5000, 10);
        // Stone placed east of the mine must also become class_2246.field_10124, which shows the
        // blast reached the neighbouring space.
        TestWorld.world().method_8652(pos.method_10069(1, 0, 0), class_2246.field_10340.method_9564(), 3);
        assertEquals(class_1269.field_5812, link(player, remote, pos));
        // "(1/1)" reads as linked count over slot count; the first level has one slot.
        assertEquals("Mine at 5000, 64, 10 linked (1/1)", lastMessage(player));
        List<class_2561> tooltip = new ArrayList<>();
        // The tooltip is built with a null context and type; its first line is the summary and
        // each following line holds one linked position.
        remote.method_7909().method_7851(remote, null, tooltip, null);
        assertEquals("Linked mines: 1/1", tooltip.get(0).getString());
        assertEquals("  (5000, 64, 10)", tooltip.get(1).getString());

        assertEquals(class_1269.field_5812, detonate(player, remote));
        assertEquals(class_2246.field_10124, TestWorld.world().method_8320(pos).method_26204());
        assertEquals(class_2246.field_10124, TestWorld.world().method_8320(pos.method_10069(1, 0, 0)).method_26204());
        // A successful detonation removes every link from the stack.
        assertEquals(0, RemoteDetonatorItem.countLinked(remote));
    }

    @Test
    void slotLimitsAndRepeatedLinks() {
        class_3222 player = TestWorld.player();
        class_1799 remote = new class_1799(ModItems.REMOTE_DETONATOR);
        class_2338 first = mine(player, ModBlocks.FURNACE_MINE, 5000, 30);
        link(player, remote, first);
        // Linking by using the remote on a FURNACE_MINE leaves that mine in place.
        assertEquals(ModBlocks.FURNACE_MINE, TestWorld.world().method_8320(first).method_26204());
        link(player, remote, first);
        assertEquals("Mine already linked", lastMessage(player));
        link(player, remote, mine(player, 5010, 30));
        assertEquals("No slots left (1 mines max)", lastMessage(player));
        assertEquals(1, RemoteDetonatorItem.countLinked(remote));

        class_1799 level2 = new class_1799(ModItems.REMOTE_DETONATOR_LEVEL2);
        // The six mines are placed at x 5000 to 5050 in steps of 10; the sixth is refused at 5
        // links, so after detonation only the mine at 5050 remains.
        for (int i = 0; i < 6; i++) link(player, level2, mine(player, 5000 + 10 * i, 50));
        assertEquals("No slots left (5 mines max)", lastMessage(player));
        assertEquals(5, RemoteDetonatorItem.countLinked(level2));
        detonate(player, level2);
        for (int i = 0; i < 5; i++)
            assertEquals(class_2246.field_10124, TestWorld.world().method_8320(new class_2338(5000 + 10 * i, 64, 50)).method_26204());
        assertEquals(ModBlocks.MINE, TestWorld.world().method_8320(new class_2338(5050, 64, 50)).method_26204());
    }

    @Test
    void refusesOthersMinesAndReportsNothingToDetonate() {
        class_3222 player = TestWorld.player();
        class_3222 other = TestWorld.newPlayer("T5Other");
        class_1799 remote = new class_1799(ModItems.REMOTE_DETONATOR);
        link(player, remote, mine(other, 5000, 70));
        assertEquals("You are not the owner of this mine", lastMessage(player));
        // With no links, detonation returns class_1269.field_5814 instead of the
        // class_1269.field_5812 returned on success.
        assertEquals(class_1269.field_5814, detonate(player, remote));
        assertEquals("No mines linked", lastMessage(player));

        class_2338 pos = mine(player, 5010, 70);
        link(player, remote, pos);
        // The linked mine is replaced directly with method_8652 and flag 3, not through the
        // remote; detonation then reports "Mine not found" and drops the stale link.
        TestWorld.world().method_8652(pos, class_2246.field_10124.method_9564(), 3);
        assertEquals(class_1269.field_5814, detonate(player, remote));
        assertEquals("Mine not found", lastMessage(player));
        assertEquals(0, RemoteDetonatorItem.countLinked(remote));
        other.method_31472();
    }
}
