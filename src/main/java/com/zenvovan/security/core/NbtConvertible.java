/*
 * Declares toNbtElement, which Owner implements to write itself out as a class_2520.
 */
package com.zenvovan.security.core;

import net.minecraft.class_2520;

public interface NbtConvertible {
    class_2520 toNbtElement();
}
