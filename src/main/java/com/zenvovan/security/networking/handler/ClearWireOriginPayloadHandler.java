/*
 * Client-only handler for ClearWireOriginS2CPayload. When the payload arrives, it queues a task on
 * the client that sets WireNetworkClientData.wireOrigin to null, so the client stops holding a
 * wire origin.
 */
package com.zenvovan.security.networking.handler;

import com.zenvovan.security.core.WireNetworkClientData;
import com.zenvovan.security.networking.payload.ClearWireOriginS2CPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClearWireOriginPayloadHandler implements ClientPlayNetworking.PlayPayloadHandler<ClearWireOriginS2CPayload> {
    @Override
    public void receive(ClearWireOriginS2CPayload clearWireOriginS2CPayload, ClientPlayNetworking.Context context) {
        // The payload has no fields, so its arrival alone triggers the reset.
        context.client().execute(() -> WireNetworkClientData.wireOrigin = null);
    }
}
