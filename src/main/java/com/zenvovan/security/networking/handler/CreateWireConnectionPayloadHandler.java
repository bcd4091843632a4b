/*
 * Client-only handler that turns a CreateWireConnectionS2CPayload into a WireConnection and adds
 * it to WireNetworkClientData. The two positions are read from the payload inside receive, while
 * building and adding the connection is queued through the client's execute.
 */
package com.zenvovan.security.networking.handler;

import com.zenvovan.security.core.WireNetworkClientData;
import com.zenvovan.security.core.persistentState.WireConnection;
import com.zenvovan.security.networking.payload.CreateWireConnectionS2CPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class CreateWireConnectionPayloadHandler implements ClientPlayNetworking.PlayPayloadHandler<CreateWireConnectionS2CPayload> {
    @Override
    public void receive(CreateWireConnectionS2CPayload createWireConnectionS2CPayload, ClientPlayNetworking.Context context) {
        class_2338 fromPos = createWireConnectionS2CPayload.fromPos();
        class_2338 toPos = createWireConnectionS2CPayload.toPos();
        context.client().execute(() -> {
            // fromPos goes in first and toPos second, in the same order as the payload's
            // accessors.
            WireConnection conn = new WireConnection(fromPos, toPos);
            WireNetworkClientData.addConnection(conn);
        });
    }
}
