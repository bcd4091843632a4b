/*
 * Adds no behavior: the constructor passes the given fluid and settings to class_2404 unchanged.
 */
package com.zenvovan.security.block;

import net.minecraft.class_2404;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

public class FakeWaterBlock extends class_2404 {
    public FakeWaterBlock(class_3609 fluid, class_4970.class_2251 settings) {
        super(fluid, settings);
    }
}
