/*
 * Tests the three block reinforcer levels on the shared test world and player. Level 1 is used by
 * attacking a block, which swaps it for its reinforced twin owned by the player; levels 2 and 3
 * open a screen whose handler slot 0 takes input, slot 1 shows the converted stack and later slots
 * map to the player inventory. Helpers hold an item, use it in the air, set blocks on a row at y
 * 64, z 0, click handler slots and count inventory blocks.
 */
package com.zenvovan.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.screen.BlockReinforcerScreen;
import com.zenvovan.security.screen.BlockReinforcerScreenHandler;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The block reinforcer: level 1 reinforces an attacked block; levels 2-3 convert stacks in the reinforcer screen.
class BlockReinforcerTest {
    private final class_3218 world = TestWorld.world();
    private final class_3222 player = TestWorld.player();

    @AfterEach
    void restore() {
        // 256 is the GLFW escape key code, so an open screen is closed the way a player would
        // close it.
        if (class_310.method_1551().field_1755 != null) class_310.method_1551().field_1755.method_25404(256, 0, 0);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Checks slots 0 to 35 by item type, so any block item stack is cleared, not only the ones
        // this class added.
        for (int i = 0; i < 36; i++) // the blocks this test put in the inventory
            if (player.method_31548().method_5438(i).method_7909() instanceof class_1747) player.method_31548().method_5447(i, class_1799.field_8037);
    }

    @Test
    void level1AttackReinforcesTheBlock() {
        class_1799 reinforcer = hold(ModItems.BLOCK_REINFORCER_LVL1);
        // Each test uses its own x so blocks from different tests never meet.
        class_2338 pos = setBlock(2020, class_2246.field_10340);
        assertEquals(class_1269.field_5814, Launcher.Events.attackBlock(pos, class_2350.field_11036));
        assertEquals(ModBlocks.REINFORCED_STONE, world.method_8320(pos).method_26204());
        assertTrue(((OwnableBlockEntity) world.method_8321(pos)).isOwnedBy(player));
        assertEquals(1, reinforcer.method_7919());
    }

    @Test
    void level1RefusesReinforcedAndUnknownBlocks() {
        hold(ModItems.BLOCK_REINFORCER_LVL1);
        // A block that is already reinforced and a block with no reinforced twin are both refused
        // with a chat message, and the grass is left as it was.
        Launcher.Events.attackBlock(setBlock(2022, ModBlocks.REINFORCED_STONE), class_2350.field_11036);
        assertEquals("Block already reinforced!", lastMessage());
        class_2338 grass = setBlock(2024, class_2246.field_10219);
        Launcher.Events.attackBlock(grass, class_2350.field_11036);
        assertEquals("Can't reinforce this kind of block!", lastMessage());
        assertEquals(class_2246.field_10219, world.method_8320(grass).method_26204());
    }

    @Test
    void level2ScreenConvertsStacksBothWaysAndWearsByCount() {
        class_1799 reinforcer = hold(ModItems.BLOCK_REINFORCER_LVL2);
        useInAir(reinforcer);
        assertInstanceOf(BlockReinforcerScreen.class, class_310.method_1551().field_1755);
        BlockReinforcerScreenHandler handler = (BlockReinforcerScreenHandler) player.field_7512;

        // For this row, handler slot = inventory slot minus 7: 9 to 2, 10 to 3, 11 to 4.
        player.method_31548().method_5447(9, new class_1799(class_2246.field_10340, 10)); // handler slot 2
        // A pick-up click on slot 2 puts the 10 stone on the cursor, and the next click drops them
        // into input slot 0.
        click(handler, 2, class_1713.field_7790);
        click(handler, 0, class_1713.field_7790);
        assertEquals(10, handler.method_7611(1).method_7677().method_7947());
        assertTrue(handler.method_7611(1).method_7677().method_31574(ModBlocks.REINFORCED_STONE.method_8389()));
        // Wear equals the stack count: 10 stone cost 10 points.
        assertEquals(10, reinforcer.method_7919());

        // Taking the reinforced result and putting it back in the input converts the other way,
        // adding 10 more for 20.
        click(handler, 1, class_1713.field_7790);
        click(handler, 0, class_1713.field_7790);
        assertTrue(handler.method_7611(1).method_7677().method_31574(class_2246.field_10340.method_8389()));
        assertEquals(20, reinforcer.method_7919());

        // shift-clicking a stack in converts it as well, and wears the same
        click(handler, 1, class_1713.field_7794);
        player.method_31548().method_5447(11, new class_1799(class_2246.field_10340, 4)); // handler slot 4
        // After the result is shift-clicked out, a shift-click of 4 stone from handler slot 4
        // fills the input, and 20 + 4 = 24.
        click(handler, 4, class_1713.field_7794);
        assertTrue(handler.method_7611(1).method_7677().method_31574(ModBlocks.REINFORCED_STONE.method_8389()));
        assertEquals(24, reinforcer.method_7919());
    }

    @Test
    void screenLeavesBlocksWithoutTwinAndReturnsItemsOnClose() {
        useInAir(hold(ModItems.BLOCK_REINFORCER_LVL3));
        BlockReinforcerScreenHandler handler = (BlockReinforcerScreenHandler) player.field_7512;
        player.method_31548().method_5447(10, new class_1799(class_2246.field_10219, 5)); // handler slot 3
        // Grass has no reinforced twin, so it sits in the input while the result slot stays empty.
        click(handler, 3, class_1713.field_7790);
        click(handler, 0, class_1713.field_7790);
        assertTrue(handler.method_7611(0).method_7677().method_31574(class_2246.field_10219.method_8389()));
        assertTrue(handler.method_7611(1).method_7677().method_7960());

        // Escape closes the screen; the 5 grass left in the input are back in the inventory
        // afterwards.
        class_310.method_1551().field_1755.method_25404(256, 0, 0);
        assertNull(player.field_7512);
        assertEquals(5, count(class_2246.field_10219));

        // level 1 opens no screen
        useInAir(hold(ModItems.BLOCK_REINFORCER_LVL1));
        assertNull(class_310.method_1551().field_1755);
    }

    private class_1799 hold(class_1792 item) {
        class_1799 stack = new class_1799(item);
        // Returns the stack it puts in the main hand; the tests read wear from this returned
        // stack.
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    private void useInAir(class_1799 stack) {
        player.field_13974.method_14256(player, world, stack, class_1268.field_5808);
    }

    private class_2338 setBlock(int x, class_2248 block) {
        class_2338 pos = new class_2338(x, 64, 0);
        // Flag 3 makes the change notify neighbours and listeners.
        world.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    private void click(BlockReinforcerScreenHandler handler, int slot, class_1713 action) {
        handler.method_7593(slot, 0, action, player);
    }

    private int count(class_2248 block) {
        int n = 0;
        // Adds up the counts of all stacks of the block's item in slots 0 to 35.
        for (int i = 0; i < 36; i++) if (player.method_31548().method_5438(i).method_31574(block.method_8389())) n += player.method_31548().method_5438(i).method_7947();
        return n;
    }

    private String lastMessage() {
        return player.messages.get(player.messages.size() - 1).getString();
    }
}
