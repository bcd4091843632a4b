/*
 * Contract for objects that a submitted keypad code can unlock.
 */
package com.zenvovan.security.core;

public interface IKeypadUnlockable {
    /**
     * Implementations receive the entered code and the player and return a boolean result.
     */
    boolean unlockWithCode(String code, net.minecraft.class_3222 player);
}
