package com.zenvovan.security.screen;

import com.zenvovan.security.item.custom.KeycardItem;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Server+client screen handler for the Keycard Writer block.
 *
 * <p>Slot layout:</p>
 * <ul>
 *   <li>Slot 0 – <b>Input</b>: accepts a {@link KeycardItem}.</li>
 *   <li>Slot 1 – <b>Output</b>: the player can only take items out.</li>
 *   <li>Player inventory slots (indices 2-37).</li>
 * </ul>
 *
 * <p>The code and access levels being programmed are stored in {@link #pendingCode}
 * and {@link #pendingLevels}; the screen sends them with the
 * {@code WriteKeycardC2SPayload} packet on "Write".</p>
 */
public class KeycardWriterScreenHandler extends class_1703 {

    /** Slot index of the keycard input. */
    private static final int SLOT_INPUT  = 0;
    /** Slot index of the programmed-keycard output. */
    private static final int SLOT_OUTPUT = 1;

    // ── pending programmable state (sent to server on "Write") ──

    private String pendingCode   = "";
    /** Bitmask: bit[i] = 1 means access level (i+1) is active. */
    private int    pendingLevels = 0;

    // ── inventory backing ────────────────────────────────────────────────────

    private final class_1277 writerInventory = new class_1277(2) {
        @Override
        public void method_5431() {
            super.method_5431();
            KeycardWriterScreenHandler.this.method_7609(this);
        }
    };

    // ── constructor ──────────────────────────────────────────────────────────

    public KeycardWriterScreenHandler(int syncId, class_1661 playerInventory) {
        super(ModScreenHandlersType.KEYCARD_WRITER_SCREEN_HANDLER, syncId);

        // Input slot: only keycards can be inserted
        this.method_7621(new class_1735(writerInventory, SLOT_INPUT, 100, 22) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof KeycardItem;
            }
        });
        // Output slot: to the right of the input slot
        this.method_7621(new class_1735(writerInventory, SLOT_OUTPUT, 147, 22) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false; // player can only remove, not insert
            }
        });

        // Standard player inventory (3 rows × 9 columns)
        int playerInvTop = 133;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9,
                        8 + col * 18, playerInvTop + row * 18));
            }
        }
        // Hotbar
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, playerInvTop + 58));
        }
    }

    // ── inventory helpers ────────────────────────────────────────────────────

    public class_1799 getInputStack()  { return writerInventory.method_5438(SLOT_INPUT); }
    public class_1799 getOutputStack() { return writerInventory.method_5438(SLOT_OUTPUT); }

    public void setOutputStack(class_1799 stack) { writerInventory.method_5447(SLOT_OUTPUT, stack); }

    public void clearInput() { writerInventory.method_5447(SLOT_INPUT, class_1799.field_8037); }

    // ── pending-state accessors ──────────────────────────────────────────────

    public String getPendingCode()           { return pendingCode; }
    public void   setPendingCode(String code) { pendingCode = code; }

    public int getPendingLevels()            { return pendingLevels; }
    public void setPendingLevels(int mask)   { pendingLevels = mask; }

    /** Returns {@code true} if the level (1-based) is included in the pending toggle state. */
    public boolean isLevelActive(int level) {
        if (level < 1 || level > 5) return false;
        return (pendingLevels & (1 << (level - 1))) != 0;
    }

    /** Selects only the given level, or clears the selection if it was already selected. */
    public void selectLevel(int level) {
        if (level < 1 || level > 5) return;
        int bit = 1 << (level - 1);
        if ((pendingLevels & bit) != 0) {
            pendingLevels = 0;
        } else {
            pendingLevels = bit;
        }
    }

    // ── ScreenHandler overrides ───────────────────────────────────────────────

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            result = stack.method_7972();
            if (slotIndex < 2) {
                // from data slots → player inventory
                if (!this.method_7616(stack, 2, this.field_7761.size(), true)) return class_1799.field_8037;
            } else {
                // from player inventory → input slot
                if (!this.method_7616(stack, SLOT_INPUT, SLOT_INPUT + 1, false)) return class_1799.field_8037;
            }
            if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
            else slot.method_7668();
            if (stack.method_7947() == result.method_7947()) return class_1799.field_8037;
            slot.method_7667(player, stack);
        }
        return result;
    }

    @Override
    public boolean method_7597(class_1657 player) { return true; }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.method_7607(player, writerInventory);
    }
}
