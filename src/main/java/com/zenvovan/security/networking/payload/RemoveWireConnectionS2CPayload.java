/*
 * Payload record naming two positions, fromPos and toPos, under
 * ModMessages.REMOVE_WIRE_CONNECTION. These are the same two fields that
 * CreateWireConnectionPayloadHandler reads from its payload. CODEC writes fromPos and then toPos,
 * and decoding passes them to the constructor in that order.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record RemoveWireConnectionS2CPayload(class_2338 fromPos, class_2338 toPos) implements class_8710 {
    public static final class_9154<RemoveWireConnectionS2CPayload> ID = new class_9154<>(ModMessages.REMOVE_WIRE_CONNECTION);
    /**
     * Both fields use class_2338.field_48404, so only the order of the pairs tells the two
     * endpoints apart.
     */
    public static final class_9139<class_9129, RemoveWireConnectionS2CPayload> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404,
                    RemoveWireConnectionS2CPayload::fromPos,
                    class_2338.field_48404,
                    RemoveWireConnectionS2CPayload::toPos,
                    RemoveWireConnectionS2CPayload::new
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
