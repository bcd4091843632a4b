/*
 * Payload record with no fields, registered under ModMessages.CLEAR_WIRE_ORIGIN.
 * ClearWireOriginPayloadHandler reacts to it by clearing the client's wire origin.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ClearWireOriginS2CPayload() implements class_8710 {
    public static final class_9154<ClearWireOriginS2CPayload> ID =
            new class_9154<>(ModMessages.CLEAR_WIRE_ORIGIN);
    /**
     * The codec is built from one prebuilt instance, since the record has no components to encode.
     */
    public static final class_9139<class_9129, ClearWireOriginS2CPayload> CODEC =
            class_9139.method_56431(
                    new ClearWireOriginS2CPayload()
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
