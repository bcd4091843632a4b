/*
 * Client-side handler that stores the origin position from a received payload in the static
 * WireNetworkClientData.wireOrigin field.
 */
package com.zenvovan.security.networking.handler;

import com.zenvovan.security.core.WireNetworkClientData;
import com.zenvovan.security.networking.payload.SetWireOriginS2CPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class SetWireOriginPayloadHandler implements ClientPlayNetworking.PlayPayloadHandler<SetWireOriginS2CPayload> {
    @Override
    public void receive(SetWireOriginS2CPayload setWireOriginS2CPayload, ClientPlayNetworking.Context context) {
        class_2338 origin = setWireOriginS2CPayload.origin();
        // The write goes through execute, so the static field is written on the client's main
        // thread and not on the thread that delivered the payload; each later payload overwrites
        // the earlier value.
        context.client().execute(() -> WireNetworkClientData.wireOrigin = origin);
    }
}
