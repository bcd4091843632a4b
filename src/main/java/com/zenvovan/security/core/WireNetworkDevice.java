/*
 * Gives devices a default removeConnections that, when world.method_8608() is false, casts world
 * to class_3218 and asks that world's WireNetworkState to drop the connections at pos.
 */
package com.zenvovan.security.core;

import com.zenvovan.security.core.persistentState.WireNetworkState;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public interface WireNetworkDevice {
    default void removeConnections (class_1937 world, class_2338 pos) {
        if(!world.method_8608()) {
            WireNetworkState wireNetworkState = WireNetworkState.get((class_3218) world);
            wireNetworkState.removePosConnections((class_3218) world, pos);
        }
    }
}
