/*
 * An explosive block with a FACING property, oriented at placement to the reverse of
 * ctx.method_8042(). When anyone but its owner uses it on the side where world.field_9236 is
 * false, it explodes through ExplosiveBlock.explode. The owner's use, and any use where no
 * OwnableBlockEntity is present, returns field_5811, so the held item handles it.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.OwnableBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

// Looks like a furnace; explodes when someone other than its owner opens it
public class FurnaceMineBlock extends ExplosiveBlock {
    /**
     * The only state property. It is set at placement and is not consulted by the explosion logic.
     */
    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public FurnaceMineBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces field_11043; method_9605 overrides this at placement.
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is the reverse of ctx.method_8042().
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    // The owner's use passes on to the held item (a remote detonator links it)
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        // All three conditions must hold to explode. On the client, without an OwnableBlockEntity,
        // or for the owner, the code falls through to field_5811.
        if (!world.field_9236 && world.method_8321(pos) instanceof OwnableBlockEntity ownableBlockEntity
                && !ownableBlockEntity.isOwnedBy(player)) {
            explode(world, pos);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
