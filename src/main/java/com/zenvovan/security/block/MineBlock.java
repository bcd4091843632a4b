/*
 * A flat explosive pad that calls ExplosiveBlock's explodeUnlessOwner for any entity that
 * method_9548 reports at its position.
 */
package com.zenvovan.security.block;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class MineBlock extends ExplosiveBlock {
    /**
     * Coordinates are in sixteenths of a block: x and z run from 4 to 12 and y from 0 to 3, so the
     * pad is half a block wide and 3/16 of a block tall.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 3.0, 12.0);

    public MineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    // A flat mine: whoever stands on it is inside its block space
    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        explodeUnlessOwner(world, pos, entity);
    }
}
