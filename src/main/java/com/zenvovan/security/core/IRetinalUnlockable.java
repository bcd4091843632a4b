/*
 * Declares unlock and lock operations that each take a class_1937 and a class_2338.
 */
package com.zenvovan.security.core;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

public interface IRetinalUnlockable {
    void unlock(class_1937 world, class_2338 pos);
    void lock(class_1937 world, class_2338 pos);
}
