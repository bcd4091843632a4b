/*
 * A plain block that also provides a block entity: method_10123 gives each placed block a new
 * OwnableBlockEntity and never returns null.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.OwnableBlockEntity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class OwnableBlock extends class_2248 implements class_2343 {
    public OwnableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new OwnableBlockEntity(pos, state);
    }
}
