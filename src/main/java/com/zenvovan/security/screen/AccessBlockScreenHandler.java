/*
 * Backs a slotless access-block screen whose only shared data is five integers, one per access
 * level from 1 to 5. The server passes its own class_3913 delegate, while the client builds a
 * local five-int array and takes the position and owner flag from AccessBlockScreenOpeningData.
 */
package com.zenvovan.security.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;

public class AccessBlockScreenHandler extends class_1703 {
    private class_2338 pos;
    private boolean isOwner;

    private final class_3913 accessLevelDelegate;

    // Server-side constructor: uses the given class_3913 delegate
    public AccessBlockScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos, class_3913 delegate) {
        // The inventory goes unused, and this path always sets isOwner to false; only the client
        // path reads the owner flag.
        this(syncId, delegate, pos, false);
    }

    // Client-side constructor: create a dummy class_3913 delegate with 5 ints
    public AccessBlockScreenHandler(int syncId, class_1661 playerInventory, AccessBlockScreenOpeningData data) {
        this(syncId, new class_3913() {
            private final int[] values = new int[5];
            @Override public int method_17390(int index) { return values[index]; }
            @Override public void method_17391(int index, int value) { values[index] = value; }
            @Override public int method_17389() { return 5; }
        }, data.pos(), data.isOwner());
    }

    // Private constructor used by both
    private AccessBlockScreenHandler(int syncId, class_3913 delegate,
                                     class_2338 pos, boolean isOwner) {
        super(ModScreenHandlersType.ACCESS_BLOCK_SCREEN_HANDLER, syncId);
        this.pos = pos;
        this.isOwner = isOwner;
        this.accessLevelDelegate = delegate;
        this.method_17360(delegate);
    }

    public class_2338 getPos() { return pos; }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isLevelAllowed(int level) {
        // Level 3 reads index 2 and is allowed only when that value is exactly 1, while level 0 or
        // 6 returns false without reading the delegate.
        if (level < 1 || level > 5) return false;
        return accessLevelDelegate.method_17390(level - 1) == 1;
    }

    public class_1799 method_7601(class_1657 player, int index) {
        // No inventory slots, nothing to shift-click
        return null;
    }

    /**
     * Returns true for every player, with no distance check.
     */
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
