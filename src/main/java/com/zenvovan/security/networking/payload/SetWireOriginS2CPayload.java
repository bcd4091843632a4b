/*
 * Payload record carrying one position, origin, under ModMessages.SET_WIRE_ORIGIN. Unlike the
 * field-less ClearWireOriginS2CPayload, it has data to encode. CODEC writes origin with
 * class_2338.field_48404 and decodes by passing it to the constructor.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SetWireOriginS2CPayload(class_2338 origin) implements class_8710 {
    public static final class_9154<SetWireOriginS2CPayload> ID =
            new class_9154<>(ModMessages.SET_WIRE_ORIGIN);
    public static final class_9139<class_9129, SetWireOriginS2CPayload> CODEC =
            class_9139.method_56434(
                    class_2338.field_48404,
                    SetWireOriginS2CPayload::origin,
                    SetWireOriginS2CPayload::new
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
