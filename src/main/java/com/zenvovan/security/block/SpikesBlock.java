/*
 * Deals DAMAGE to any living entity passed to method_9591, but only in a server world. Other
 * entities and client-side calls do nothing.
 */
package com.zenvovan.security.block;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

public class SpikesBlock extends class_2248 {
    /**
     * 2 health points, which is one heart in the standard health bar.
     */
    private static final float DAMAGE = 2.0f;

    public SpikesBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        if (world instanceof class_3218 serverWorld && entity instanceof class_1309 livingEntity)
            livingEntity.method_64397(serverWorld, world.method_48963().method_48830(), DAMAGE);
    }
}
