/*
 * Declares boolean operations for adding or removing int access levels and for unlocking from a
 * keycard code, level and class_3222.
 */
package com.zenvovan.security.core;

import net.minecraft.class_3222;

public interface IKeycardUnlockableDevice {
    boolean addAccessLevel(int accessLevel);
    boolean removeAccessLevel(int accessLevel);
    boolean unlockWithKeycard(String code, int accessLevel, class_3222 player);
}
