/*
 * Container for a two-slot block converter, with an input slot and an output slot followed by the
 * 27 main and 9 hotbar player slots. On the server, a click on the input slot or any shift-click
 * triggers convertBlock. It swaps the input stack for its reinforced or vanilla counterpart, of
 * equal count, in the output slot. The item in the player's active hand then loses one durability
 * per converted item. Closing the screen hands the contents of both slots back to the player.
 */
package com.zenvovan.security.screen;

import com.zenvovan.security.block.BaseReinforcedBlock;
import com.zenvovan.security.block.ModBlocks;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BlockReinforcerScreenHandler extends class_1703 {
    /**
     * Two-slot backing inventory, where index 0 is the input and index 1 the output; handler slots
     * 0 and 1 map onto it.
     */
    private final class_1263 inventory;

    public BlockReinforcerScreenHandler(int syncId, class_1661 playerInventory) {
        // When no inventory is given, a fresh empty two-slot one is used.
        this(syncId, playerInventory, new class_1277(2));
    }

    public BlockReinforcerScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlersType.BLOCK_REINFORCER_SCREEN_HANDLER, syncId);
        this.inventory = inventory;

        // Input
        this.method_7621(new class_1735(inventory, 0, 55, 34));
        // Output
        this.method_7621(new class_1735(inventory, 1, 102, 34));

        // This order fixes handler slots 2-28 as the main inventory and 29-37 as the hotbar, and
        // method_7601 relies on it by splitting at the container size.
        this.addPlayerInventory(playerInventory);
        this.addPlayerHotbar(playerInventory);
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Main inventory indices start at 9, after the hotbar; for example, row 1, column
                // 2 is index 20, drawn at (44, 101).
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 83 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 141));
        }
    }

    @Override
    public void method_7595(class_1657 player) {
        // Return input and output items
        if (this.method_7611(0).method_7681())
            player.method_31548().method_7398(this.method_7611(0).method_7677());
        if (this.method_7611(1).method_7681())
            player.method_31548().method_7398(this.method_7611(1).method_7677());

        super.method_7595(player);
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        // Shift-click moves happen only on the server; the client always gets an empty result.
        if (player.method_37908().method_8608()) return newStack;
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // Container slots move into the player range, filled from the end, while player slots
            // move into the container range from the start.
            if (index < this.inventory.method_5439()) {
                if (!this.method_7616(originalStack, this.inventory.method_5439(), this.field_7761.size(), true)) {
                    // An empty return reports that nothing could be moved.
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.inventory.method_5439(), false)) {
                return class_1799.field_8037;
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        // The copy taken before the move is returned as the stack that was moved.
        return newStack;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        super.method_7593(slotIndex, button, actionType, player);
        if (player.method_37908().method_8608()) return;
        // This runs after the base click, so slot 0 already holds the placed stack; field_7794 is
        // the shift-click action, so shift-moving blocks into the input also converts them.
        if (slotIndex == 0 || actionType == class_1713.field_7794) {
            int convertedItemsCount = convertBlock();
            if (convertedItemsCount > 0) {
                // The durability cost equals the converted count; for example, converting 16
                // blocks takes 16 damage, and a break is reported as the main-hand slot.
                class_1799 itemStack = player.method_5998(player.method_6058());
                itemStack.method_7956(convertedItemsCount, (class_3218) player.method_37908(), (class_3222) player,
                        item -> player.method_20235(item, class_1304.field_6173));
            }
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    // Converts the stack in slot 0 between its vanilla and reinforced block into slot 1, returning the converted count
    private int convertBlock() {
        // An occupied output blocks conversion, so results are never merged into or written over
        // it.
        if (this.method_7611(1).method_7681()) return 0;

        class_1792 item = this.method_7611(0).method_7677().method_7909();
        // Non-block items stay in the input unchanged.
        if (!(item instanceof class_1747 blockItem)) return 0;

        class_2248 block = blockItem.method_7711();

        if (this.method_7611(0).method_7681() && !this.method_7611(1).method_7681()) {
            class_1799 itemStack;
            // Reinforced blocks convert back to vanilla, while other blocks look up a reinforced
            // counterpart; null means there is none, and the input stays as it is.
            if (block instanceof BaseReinforcedBlock reinforcedBlock) {
                block = ModBlocks.getVanillaBlock(reinforcedBlock);
                itemStack = new class_1799(block, this.method_7611(0).method_7677().method_7947());
            } else {
                BaseReinforcedBlock baseReinforcedBlock = ModBlocks.getReinforcedBlock(block);
                if (baseReinforcedBlock == null) return 0;
                itemStack = new class_1799(baseReinforcedBlock, this.method_7611(0).method_7677().method_7947());
            }

            // Both slots are set without change callbacks, and the count is kept; for example, an
            // input of 32 gives 32 in the output, and 32 is returned.
            this.method_7611(0).method_53512(class_1799.field_8037);
            this.method_7611(1).method_53512(itemStack);

            return itemStack.method_7947();
        } else {
            class_1799 itemStack = new class_1799(block, this.method_7611(0).method_7677().method_7947());
            this.method_34254(itemStack);
            this.method_7611(0).method_53512(class_1799.field_8037);
        }

        return 0;
    }
}
