/*
 * Declares unlockWithCode, which takes a code string and the submitting class_3222 and returns a
 * boolean.
 */
package com.zenvovan.security.core;

import net.minecraft.class_3222;

public interface ICodeUnlockable {

    boolean unlockWithCode(String code, class_3222 player);
}
