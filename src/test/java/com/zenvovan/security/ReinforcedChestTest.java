/*
 * Drives reinforced chests through TestWorld as the shared default player. Opening a chest shows a
 * ReinforcedChestScreen with 72 handler slots, counts the open players and records the open and
 * close sounds; the saved data keeps both the contents and the owner. A stranger's use opens
 * nothing. Two adjacent chests of the same owner pair, and they unpair when one is broken or when
 * the neighbour belongs to someone else. The retinal chest opens and closes for its owner. Before
 * each test the owner is turned to yaw 180, and afterwards the yaw and main-hand stack are put
 * back.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.ReinforcedChestBlock;
import com.zenvovan.security.block.entity.ReinforcedChestBlockEntity;
import com.zenvovan.security.screen.ReinforcedChestScreen;

import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2745;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Reinforced chest (owner only, 36 slots, save/load, pairing, viewers and sounds) and retinal chest.
class ReinforcedChestTest {
    /**
     * These are the same shared player and world in every test; only savedYaw and savedHand differ
     * between test instances.
     */
    private final class_3222 owner = TestWorld.player();
    private final class_3218 world = TestWorld.world();
    private float savedYaw;
    private class_1799 savedHand;

    @BeforeEach
    void faceNorth() {
        savedYaw = owner.method_36454();
        savedHand = owner.method_6047();
        class_243 p = owner.method_19538();
        // Only the yaw changes to 180; position and pitch are kept, so every chest here is placed
        // with the same facing.
        owner.method_5808(p.field_1352, p.field_1351, p.field_1350, 180, owner.method_36455());
    }

    @AfterEach
    void restore() {
        class_243 p = owner.method_19538();
        owner.method_5808(p.field_1352, p.field_1351, p.field_1350, savedYaw, owner.method_36455());
        owner.method_6122(class_1268.field_5808, savedHand);
    }

    private ReinforcedChestBlockEntity chest(class_2338 pos) {
        return (ReinforcedChestBlockEntity) world.method_8321(pos);
    }

    private class_2745 type(class_2338 pos) {
        return world.method_8320(pos).method_11654(ReinforcedChestBlock.CHEST_TYPE);
    }

    @Test
    void ownerOpensChestWhoseContentsSurviveSaveAndLoad() {
        class_2338 pos = new class_2338(4100, 64, 10);
        TestWorld.place(owner, ModBlocks.REINFORCED_CHEST.method_8389(), pos);
        int sounds = world.playedSounds.size();
        TestWorld.use(owner, pos);
        ReinforcedChestScreen screen = assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
        // The handler holds 36 chest slots followed by 36 player slots.
        assertEquals(36 + 36, screen.method_17577().field_7761.size());
        assertEquals(1, chest(pos).getNumPlayersOpen());
        // The sound at index sounds is the first one played after the use, which is the opening
        // sound.
        assertEquals(class_3417.field_15082, world.playedSounds.get(sounds));

        // Handler slot 36 + 27 = 63 is expected to hold player inventory slot 0, coming after the
        // 36 chest slots and 27 other player slots; the quick move must put the 5 items into chest
        // slot 0, as the load check below confirms.
        owner.method_31548().method_5447(0, new class_1799(class_1802.field_8477, 5));
        owner.field_7512.method_7593(36 + 27, 0, class_1713.field_7794, owner);
        // Closing through the screen must clear the client screen, drop the open count to 0 and
        // leave the closing sound as the last one played.
        screen.method_25419();
        assertNull(class_310.method_1551().field_1755);
        assertEquals(0, chest(pos).getNumPlayersOpen());
        assertEquals(class_3417.field_15131, world.playedSounds.get(world.playedSounds.size() - 1));

        // The new entity reads the saved data of the chest that now holds the moved items.
        ReinforcedChestBlockEntity loaded = new ReinforcedChestBlockEntity(pos, world.method_8320(pos));
        loaded.method_58690(chest(pos).method_38244(null), null);
        assertEquals(class_1802.field_8477, loaded.getInventory().method_5438(0).method_7909());
        assertEquals(5, loaded.getInventory().method_5438(0).method_7947());
        assertTrue(loaded.isOwnedBy(owner));
    }

    @Test
    void othersCannotOpenChest() {
        class_2338 pos = new class_2338(4102, 64, 10);
        TestWorld.place(owner, ModBlocks.REINFORCED_CHEST.method_8389(), pos);
        class_3222 other = TestWorld.newPlayer("ChestIntruderT4");
        try {
            TestWorld.use(other, pos);
            assertNull(other.field_7512);
            assertEquals(0, chest(pos).getNumPlayersOpen());
        } finally {
            // The stranger is removed in finally, even when an assertion fails.
            other.method_31472();
        }
    }

    @Test
    void chestsSideBySidePairAndUnpair() {
        class_2338 a = new class_2338(4110, 64, 10), b = a.method_10093(class_2350.field_11034);
        TestWorld.place(owner, ModBlocks.REINFORCED_CHEST.method_8389(), a);
        TestWorld.place(owner, ModBlocks.REINFORCED_CHEST.method_8389(), b);
        // With both chests placed at yaw 180, a gets field_12574 and b gets field_12571, and each
        // records the other's position.
        assertEquals(class_2745.field_12574, type(a));
        assertEquals(class_2745.field_12571, type(b));
        assertEquals(b, chest(a).getPairBlockPos());
        assertEquals(a, chest(b).getPairBlockPos());

        // Breaking b with method_22352 must turn a back into field_12569 and clear its pair
        // position.
        world.method_22352(b, false);
        assertEquals(class_2745.field_12569, type(a));
        assertNull(chest(a).getPairBlockPos());

        // a chest of another owner beside it does not pair
        class_3222 other = TestWorld.newPlayer("ChestNeighbourT4");
        try {
            // The neighbour also faces yaw 180, so ownership is the only difference from the
            // paired case.
            other.method_5808(0, 0, 0, 180, 0);
            TestWorld.place(other, ModBlocks.REINFORCED_CHEST.method_8389(), b);
        } finally {
            other.method_31472();
        }
        assertEquals(class_2745.field_12569, type(a));
        assertEquals(class_2745.field_12569, type(b));
    }

    @Test
    void retinalChestOpensForItsOwner() {
        class_2338 pos = new class_2338(4120, 64, 10);
        TestWorld.place(owner, ModBlocks.REINFORCED_RETINAL_CHEST.method_8389(), pos);
        TestWorld.use(owner, pos);
        ReinforcedChestScreen screen = assertInstanceOf(ReinforcedChestScreen.class, class_310.method_1551().field_1755);
        assertEquals(1, chest(pos).getNumPlayersOpen());
        // Sending key code 256 to the screen must close it, bringing the open count back to 0.
        screen.method_25404(256, 0, 0);
        assertEquals(0, chest(pos).getNumPlayersOpen());
    }
}
