/*
 * A lock block with a FACING property whose block entity, a RetinalScannerBlockEntity, is ticked
 * through TickableBlockEntity. BaseLockBlock supplies power and wire signalling. Placement locks
 * it at once on the side where world.field_9236 is false, which clears POWERED and sends a false
 * wire signal. Locking passes on to the entity's own lock.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.ModBlockEntities;
import com.zenvovan.security.block.entity.RetinalScannerBlockEntity;
import com.zenvovan.security.core.TickableBlockEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class RetinalScannerBlock extends BaseLockBlock {
    /**
     * Uses field_12525, while the chest and furnace mine use other facing properties. The default
     * is field_11043.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12525;

    public RetinalScannerBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent's POWERED is registered first, and FACING is added to it.
        super.method_9515(builder);
        builder.method_11667(FACING);
    }

    // The scanned face looks at the player who places it
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is the reverse of ctx.method_7715().
        return method_9564().method_11657(FACING, ctx.method_7715().method_10153());
    }

    // Starts locked, so the owner's first look unlocks it
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer,
            class_1799 stack) {
        // super runs first, then lock runs on the server. That both locks the new entity and sends
        // the initial unpowered wire signal.
        super.method_9567(world, pos, state, placer, stack);
        if (!world.field_9236)
            lock(world, pos);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RetinalScannerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Returns a ticker only for RETINAL_SCANNER_BLOCKENTITY and null for other types.
        return type == ModBlockEntities.RETINAL_SCANNER_BLOCKENTITY ? TickableBlockEntity.getTicker(world) : null;
    }

    @Override
    protected void lockBlockEntity(class_2586 blockEntity) {
        // A missing or other-typed entity is skipped; BaseLockBlock.lock still clears POWERED.
        if (blockEntity instanceof RetinalScannerBlockEntity retinalScannerBlockEntity)
            retinalScannerBlockEntity.lock();
    }
}
