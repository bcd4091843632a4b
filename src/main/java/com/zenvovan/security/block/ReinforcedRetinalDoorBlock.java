/*
 * A reinforced door that ignores neighbour updates and opens or closes only through the
 * IRetinalUnlockable unlock and lock calls. Its lower half carries a
 * ReinforcedRetinalDoorBlockEntity with a ticker from TickableBlockEntity. setOpen finds the lower
 * half from whichever half it is given and sets field_12537 on both.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.ModBlockEntities;
import com.zenvovan.security.block.entity.ReinforcedRetinalDoorBlockEntity;
import com.zenvovan.security.core.IReinforcedBlock;
import com.zenvovan.security.core.IRetinalUnlockable;
import com.zenvovan.security.core.TickableBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8177;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

// Opened and closed only by its owner's look (see ReinforcedRetinalDoorBlockEntity)
public class ReinforcedRetinalDoorBlock extends class_2323 implements class_2343, IRetinalUnlockable {
    public ReinforcedRetinalDoorBlock(class_4970.class_2251 settings) {
        // Hardness and resistance are forced to the reinforced values, and method_22488 is
        // applied.
        super(class_8177.field_42819, settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE).method_22488());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the lower half gets a block entity, so only that half is ticked.
        return isLower(state) ? new ReinforcedRetinalDoorBlockEntity(pos, state) : null;
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // A ticker is returned only for the lower half, and only when the requested type is
        // REINFORCED_RETINAL_DOOR_BLOCKENTITY.
        return isLower(state) && type == ModBlockEntities.REINFORCED_RETINAL_DOOR_BLOCKENTITY ? TickableBlockEntity.getTicker(world) : null;
    }


    // Redstone does not open it
    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation, boolean notify) {
    }

    @Override
    public void unlock(class_1937 world, class_2338 pos) {
        // unlock and lock are thin wrappers and can be given either half.
        setOpen(world, pos, true);
    }

    @Override
    public void lock(class_1937 world, class_2338 pos) {
        setOpen(world, pos, false);
    }

    private void setOpen(class_1937 world, class_2338 pos, boolean open) {
        // From the upper half, the lower half is at method_10074(); the upper half is then at
        // method_10084() of the lower one.
        class_2338 lowerPos = isLower(world.method_8320(pos)) ? pos : pos.method_10074();
        for (class_2338 halfPos : new class_2338[]{lowerPos, lowerPos.method_10084()}) {
            class_2680 half = world.method_8320(halfPos);
            // Halves that are not this block are skipped. Both halves are written with flag 10.
            if (half.method_27852(this))
                world.method_8652(halfPos, half.method_11657(class_2741.field_12537, open), 10);
        }
    }

    private static boolean isLower(class_2680 state) {
        return state.method_11654(class_2741.field_12533) == class_2756.field_12607;
    }
}
