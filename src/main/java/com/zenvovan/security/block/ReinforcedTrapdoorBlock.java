/*
 * A trapdoor that opens only from redstone or a wire network signal. The two sources are kept as
 * POWERED and WIRE_POWERED, and field_12537 is set to their OR. Each input path rewrites only its
 * own flag and keeps the other. The trapdoor carries an OwnableBlockEntity, and its wire
 * connections are removed when the block is replaced.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.core.IReinforcedBlock;
import com.zenvovan.security.core.WireNetworkSignalReceiverDevice;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2533;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_4970;
import net.minecraft.class_8177;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

// Opens on redstone or a wire signal only
public class ReinforcedTrapdoorBlock extends class_2533 implements class_2343, WireNetworkSignalReceiverDevice {
    public ReinforcedTrapdoorBlock(class_4970.class_2251 settings) {
        // Hardness and resistance are forced to the reinforced values, and method_22488 is
        // applied.
        super(class_8177.field_42819, settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE).method_22488());
        // WIRE_POWERED starts false; the parent's properties keep their defaults.
        method_9590(method_9564().method_11657(WIRE_POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent's properties are registered first, and WIRE_POWERED is added to them.
        super.method_9515(builder);
        builder.method_11667(WIRE_POWERED);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new OwnableBlockEntity(pos, state);
    }


    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation, boolean notify) {
        boolean powered = world.method_49803(pos);
        // Acts only when redstone changed, and keeps the current WIRE_POWERED. Neighbour updates
        // at an unchanged level leave the state alone.
        if (powered != state.method_11654(class_2741.field_12484))
            update(world, pos, state, powered, state.method_11654(WIRE_POWERED));
    }

    @Override
    public void onReceiveWireSignal(class_1937 world, class_2338 pos, boolean powered) {
        // Only the side where method_8608() is false applies wire signals. The stored POWERED is
        // kept and only the wire flag is replaced.
        if (!world.method_8608()) {
            class_2680 state = world.method_8320(pos);
            update(world, pos, state, state.method_11654(class_2741.field_12484), powered);
        }
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Connections are removed only when the block type changes, not when update rewrites its
        // flags.
        if (!state.method_27852(newState.method_26204()))
            removeConnections(world, pos);
        super.method_9536(state, world, pos, newState, moved);
    }

    // Open while redstone-powered or wire-powered
    private void update(class_1937 world, class_2338 pos, class_2680 state, boolean powered, boolean wirePowered) {
        // Written with flag 2. Example: POWERED true with a wire signal going false keeps it open;
        // both false closes it.
        world.method_8652(pos, state
                .method_11657(class_2741.field_12484, powered)
                .method_11657(WIRE_POWERED, wirePowered)
                .method_11657(class_2741.field_12537, powered || wirePowered), 2);
    }
}
