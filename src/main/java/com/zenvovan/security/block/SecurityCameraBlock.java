/*
 * Defines an ownable camera block whose state carries one facing property: the default state faces
 * north, the property is registered with the state builder, and placement takes the direction the
 * placing player faces.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.core.IReinforcedBlock;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SecurityCameraBlock extends OwnableBlock {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    public SecurityCameraBlock(class_4970.class_2251 settings) {
        // Hardness and blast resistance come from the shared reinforced values and replace
        // whatever the passed settings held.
        super(settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE));
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    // Looks the way the placing player looks
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(FACING, ctx.method_8042());
    }
}
