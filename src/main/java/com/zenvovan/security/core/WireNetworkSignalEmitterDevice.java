/*
 * Adds wire signalling to WireNetworkDevice. sendWireSignal looks up the positions connected to
 * pos in WireNetworkState and passes the powered flag to the block at each one. The overridden
 * removeConnections first sends false, then removes the connections.
 */
package com.zenvovan.security.core;

import com.zenvovan.security.core.persistentState.WireNetworkState;

import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public interface WireNetworkSignalEmitterDevice extends WireNetworkDevice {
    @Override
    default void removeConnections(class_1937 world, class_2338 pos) {
        if(!world.method_8608()) {
            // Sent before removal, so getConnections still sees this position's links and each
            // connected receiver is told false.
            sendWireSignal(world, pos, false);
            WireNetworkDevice.super.removeConnections(world, pos);
        }
    }

    default void sendWireSignal(class_1937 world, class_2338 pos, boolean powered) {
        // Runs only when world.method_8608() is false, the same case in which world is cast to
        // class_3218.
        if (!world.method_8608()) {
            WireNetworkState wireNetworkState = WireNetworkState.get((class_3218) world);

            Set<class_2338> connections = wireNetworkState.getConnections(pos);

            for (class_2338 connectedPos : connections) {
                class_2680 blockState = world.method_8320(connectedPos);

                // Every connected position must hold a block implementing
                // WireNetworkSignalReceiverDevice; any other block makes this cast throw
                // ClassCastException.
                WireNetworkSignalReceiverDevice wireNetworkDevice = (WireNetworkSignalReceiverDevice) blockState.method_26204();
                wireNetworkDevice.onReceiveWireSignal(world, connectedPos, powered);
            }
        }
    }
}
