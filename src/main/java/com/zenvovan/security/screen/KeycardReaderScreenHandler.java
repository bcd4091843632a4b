package com.zenvovan.security.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;

/**
 * Screen handler for the Keycard Reader block.
 *
 * <p>Holds a property delegate with one entry per access level
 * (index 0 = level 1 … index 4 = level 5). A value of {@code 1} means
 * the level is allowed.</p>
 */
public class KeycardReaderScreenHandler extends class_1703 {

    private class_2338 pos;

    /**
     * Access flag per level (1-indexed in the game world).
     * Stored 0-indexed internally: level 1 → index 0, …, level 5 → index 4.
     */
    private final class_3913 accessLevelDelegate;

    /** Constructor with a delegate supplied by the caller. */
    public KeycardReaderScreenHandler(int syncId, class_1661 playerInventory,
                                      class_2338 pos, class_3913 delegate) {
        this(syncId, delegate);
        this.pos = pos;
    }

    /** Constructor with a fresh local delegate of 5 entries. */
    public KeycardReaderScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, new class_3913() {
            private final int[] values = new int[5];

            @Override
            public int method_17390(int index) { return values[index]; }

            @Override
            public void method_17391(int index, int value) { values[index] = value; }

            @Override
            public int method_17389() { return 5; }
        });
        this.pos = pos;
    }

    /** Shared constructor: registers the delegate for property syncing. */
    private KeycardReaderScreenHandler(int syncId, class_3913 delegate) {
        super(ModScreenHandlersType.KEYCARD_READER_SCREEN_HANDLER, syncId);
        this.accessLevelDelegate = delegate;
        this.method_17360(delegate);
    }

    public class_2338 getPos() { return this.pos; }

    /** Returns {@code true} if the given access level (1-based) is currently allowed. */
    public boolean isLevelAllowed(int level) {
        if (level < 1 || level > 5) return false;
        return this.accessLevelDelegate.method_17390(level - 1) == 1;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return null;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
