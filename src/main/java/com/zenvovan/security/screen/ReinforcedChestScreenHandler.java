/*
 * Container logic for a 4 × 9 reinforced chest plus the player's inventory. The server constructor
 * uses the chest block entity's inventory and registers the player as a viewer. The client
 * constructor finds the chest from the position the server sent, falling back to an empty
 * inventory. Both share one slot layout, which quick move, the use check and closing rely on.
 */
package com.zenvovan.security.screen;

import com.zenvovan.security.block.entity.ReinforcedChestBlockEntity;
import com.zenvovan.security.networking.payload.BlockPosPayload;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class ReinforcedChestScreenHandler extends class_1703 {
    /**
     * 4 rows × 9 columns = 36 chest slots.
     */
    private static final int ROWS = 4;

    private final class_1263 inventory;

    // Client side: the chest at the position sent by the server
    public ReinforcedChestScreenHandler(int syncId, class_1661 playerInventory, BlockPosPayload payload) {
        // If the client finds no ReinforcedChestBlockEntity at the position, an empty class_1277
        // of 36 slots keeps the slot count and indices equal to the server's, so slot syncing
        // still lines up.
        this(syncId, playerInventory,
                playerInventory.field_7546.method_37908().method_8321(payload.blockPos()) instanceof ReinforcedChestBlockEntity chest
                        ? chest.getInventory() : new class_1277(ROWS * 9));
    }

    // Server side: the opening player counts as a viewer of the chest
    public ReinforcedChestScreenHandler(int syncId, class_1661 playerInventory, ReinforcedChestBlockEntity blockEntity) {
        this(syncId, playerInventory, blockEntity.getInventory());
        // Only the server constructor registers the viewer; method_7595 removes it again on the
        // server.
        inventory.method_5435(playerInventory.field_7546);
    }

    private ReinforcedChestScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlersType.REINFORCED_CHEST_SCREEN_HANDLER, syncId);
        this.inventory = inventory;

        // Chest slot index is col + row × 9, at x 8 + col × 18 and y 18 + row × 18. For example,
        // row 3, column 8 is index 35, at (152, 72).
        for (int row = 0; row < ROWS; ++row)
            for (int col = 0; col < 9; ++col)
                this.method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));

        // Player slots 9 to 35 form the main inventory and slots 0 to 8 the hotbar at y 161.
        // Handler slots are therefore 0 to 35 for the chest, 36 to 62 for the main inventory and
        // 63 to 71 for the hotbar.
        for (int row = 0; row < 3; ++row)
            for (int col = 0; col < 9; ++col)
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18));
        for (int col = 0; col < 9; ++col)
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 161));
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returns field_8037 when the slot is empty or nothing could move; otherwise it returns a
        // copy of the stack as it was before the move.
        class_1735 slot = this.method_7611(index);
        if (!slot.method_7681())
            return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 original = stack.method_7972();
        // This is the inventory's size, 36 on both sides, so it marks where the player's slots
        // begin.
        int chestSlots = this.inventory.method_5439();
        // Chest slots go to the player's inventory, the player's slots go to the chest
        if (index < chestSlots ? !this.method_7616(stack, chestSlots, this.field_7761.size(), true)
                : !this.method_7616(stack, 0, chestSlots, false))
            return class_1799.field_8037;
        // An emptied slot is reset to field_8037; a partly moved stack stays in place and the slot
        // is marked changed with method_7668.
        if (stack.method_7960())
            slot.method_53512(class_1799.field_8037);
        else
            slot.method_7668();
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The use check is handed to the chest inventory, so its method_5443 alone decides whether
        // the screen stays open.
        return this.inventory.method_5443(player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Only on the server, to match the viewer registration done in the server constructor.
        if (!player.method_37908().field_9236)
            this.inventory.method_5432(player);
    }
}
