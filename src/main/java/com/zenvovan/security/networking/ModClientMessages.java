/*
 * Binds the six server-to-client payload IDs to client-side handler objects, and loads only in the
 * client environment. The payload types and their codecs are registered in
 * ModMessages.registerReceivers, which must run first so each ID already has a codec when its
 * receiver is bound.
 */
package com.zenvovan.security.networking;

import com.zenvovan.security.networking.handler.ClearWireOriginPayloadHandler;
import com.zenvovan.security.networking.handler.CreateWireConnectionPayloadHandler;
import com.zenvovan.security.networking.handler.OwnershipPayloadHandler;
import com.zenvovan.security.networking.handler.RemoveWireConnectionPayloadHandler;
import com.zenvovan.security.networking.handler.SetWireOriginPayloadHandler;
import com.zenvovan.security.networking.handler.SyncKeycardDataPayloadHandler;
import com.zenvovan.security.networking.payload.ClearWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.CreateWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.OwnershipS2CPayload;
import com.zenvovan.security.networking.payload.RemoveWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.SetWireOriginS2CPayload;
import com.zenvovan.security.networking.payload.SyncKeycardDataS2CPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ModClientMessages {
    /**
     * Each ID gets a new handler instance. The six IDs match the playS2C registrations in
     * ModMessages one for one, so adding a server-to-client payload takes a line in both places.
     */
    public static void registerReceivers() {
        ClientPlayNetworking.registerGlobalReceiver(OwnershipS2CPayload.ID, new OwnershipPayloadHandler());
        ClientPlayNetworking.registerGlobalReceiver(CreateWireConnectionS2CPayload.ID, new CreateWireConnectionPayloadHandler());
        ClientPlayNetworking.registerGlobalReceiver(RemoveWireConnectionS2CPayload.ID, new RemoveWireConnectionPayloadHandler());
        ClientPlayNetworking.registerGlobalReceiver(SetWireOriginS2CPayload.ID, new SetWireOriginPayloadHandler());
        ClientPlayNetworking.registerGlobalReceiver(ClearWireOriginS2CPayload.ID, new ClearWireOriginPayloadHandler());
        ClientPlayNetworking.registerGlobalReceiver(SyncKeycardDataS2CPayload.ID, new SyncKeycardDataPayloadHandler());
    }
}
