/*
 * Defines the "wire_powered" boolean block-state property and, by default, writes each incoming
 * signal into the state at pos whenever world.method_8608() is false.
 */
package com.zenvovan.security.core;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2746;

public interface WireNetworkSignalReceiverDevice extends WireNetworkDevice {
    class_2746 WIRE_POWERED = class_2746.method_11825("wire_powered");

    default void onReceiveWireSignal(class_1937 world, class_2338 pos, boolean powered) {
        if (!world.method_8608()) {
            world.method_8501(pos, world.method_8320(pos).method_11657(WIRE_POWERED, powered));
        }
    }
}
