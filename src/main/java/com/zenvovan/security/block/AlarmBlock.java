/*
 * An owned, reinforced alarm that rings when it is driven by redstone (POWERED) or by a wire
 * network signal (WIRE_POWERED). The two sources are tracked as separate flags. Each ring plays
 * the sound and queues another call through method_64310. That call lands in method_9588, which
 * rings again while either flag is set, so one loop keeps running until both sources are off.
 * Neighbour updates and wire signals start the loop only on a rising edge, and only when the other
 * source was not already on.
 */
package com.zenvovan.security.block;

import com.zenvovan.security.core.IReinforcedBlock;
import com.zenvovan.security.core.WireNetworkSignalReceiverDevice;
import com.zenvovan.security.sound.ModSounds;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

// Sounds while powered by redstone or a wire signal
public class AlarmBlock extends OwnableBlock implements WireNetworkSignalReceiverDevice {
    /**
     * Holds the redstone input only. The wire input is kept in WIRE_POWERED, so each source can
     * switch off without clearing the other.
     */
    public static final class_2746 POWERED = class_2741.field_12484;
    /**
     * The delay handed to method_64310 between rings.
     */
    private static final int ALARM_INTERVAL = 40;

    public AlarmBlock(class_4970.class_2251 settings) {
        super(settings.method_9629(IReinforcedBlock.REINFORCED_HARDNESS, IReinforcedBlock.REINFORCED_RESISTANCE));
        // Both flags start false, so a freshly placed alarm is silent.
        method_9590(method_9564().method_11657(POWERED, false).method_11657(WIRE_POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED, WIRE_POWERED);
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation, boolean notify) {
        // Only the side where world.field_9236 is false updates state and rings.
        if (world.field_9236)
            return;
        boolean powered = world.method_49803(pos);
        // Returns unless redstone power actually changed, so repeated neighbour updates at the
        // same level neither rewrite the state nor start extra ring loops.
        if (powered == state.method_11654(POWERED))
            return;
        world.method_8652(pos, state.method_11657(POWERED, powered), 2);
        // Rings only when redstone turns on while no wire signal is present. If WIRE_POWERED was
        // already true, a loop is already queued, and ringing here would start a second one.
        if (powered && !state.method_11654(WIRE_POWERED))
            ring(world, pos);
    }

    @Override
    public void onReceiveWireSignal(class_1937 world, class_2338 pos, boolean powered) {
        // The state is captured before the interface default runs. Any change that default makes
        // to the block is therefore not seen by the check below.
        class_2680 state = world.method_8320(pos);
        WireNetworkSignalReceiverDevice.super.onReceiveWireSignal(world, pos, powered);
        // Starts a loop only when the signal turns on while neither flag was set. For example,
        // with POWERED already true, an incoming wire signal only updates the flag and does not
        // ring.
        if (!world.method_8608() && powered && !isPowered(state))
            ring(world, pos);
    }

    // Rings again for as long as it stays powered
    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The block may have been replaced since the call was queued, hence the method_27852(this)
        // check. Once both flags are false, nothing is queued and the loop ends.
        if (state.method_27852(this) && isPowered(state))
            ring(world, pos);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Connections are removed only when the block itself changes. Toggling POWERED or
        // WIRE_POWERED also goes through method_9536 and must keep the wiring.
        if (!state.method_27852(newState.method_26204()))
            removeConnections(world, pos);
        super.method_9536(state, world, pos, newState, moved);
    }

    /**
     * Plays the sound, then queues the next method_9588 call ALARM_INTERVAL later.
     */
    private void ring(class_1937 world, class_2338 pos) {
        world.method_8396(null, pos, ModSounds.ALARM, class_3419.field_15245, 1.0f, 1.0f);
        world.method_64310(pos, this, ALARM_INTERVAL);
    }

    /**
     * True if either source is active.
     */
    private static boolean isPowered(class_2680 state) {
        return state.method_11654(POWERED) || state.method_11654(WIRE_POWERED);
    }
}
