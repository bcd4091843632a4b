/*
 * Implementers expose one associated class_2248 through a single getter.
 */
package com.zenvovan.security.core;

import net.minecraft.class_2248;

public interface IVanillaPlusBlock {
    class_2248 getVanillaBlock();
}
