/*
 * Carries the block position a keypad screen was opened for, which getPos returns; the move
 * override returns null and the validity check accepts every player.
 */
package com.zenvovan.security.screen;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

public class KeypadScreenHandler extends class_1703 {
    private class_2338 pos;

    public KeypadScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId);
        this.pos = pos;
    }

    /**
     * Leaves pos null, so getPos returns null for handlers built only from a sync id.
     */
    public KeypadScreenHandler(int syncId) {
        super(ModScreenHandlersType.KEYPAD_SCREEN_HANDLER, syncId);
    }

    public class_2338 getPos() {
        return pos;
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
