/*
 * Payload record pairing a block position with a String code under ModMessages.INTRODUCE_CODE_ID.
 * CODEC handles the two components in order, blockPos with class_2338.field_48404 and then code
 * with class_9135.field_48554, and rebuilds the record through its constructor.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record IntroduceCodeC2SPayload(class_2338 blockPos, String code) implements class_8710 {
    public static final class_9154<IntroduceCodeC2SPayload> ID=new class_9154<>(ModMessages.INTRODUCE_CODE_ID);
    /**
     * The order of the codec and getter pairs fixes the encoded layout, so sender and receiver
     * must use this same order.
     */
    public static final class_9139<class_9129, IntroduceCodeC2SPayload> CODEC =
            class_9139.method_56435(
                    class_2338.field_48404,
                    IntroduceCodeC2SPayload::blockPos,
                    class_9135.field_48554,
                    IntroduceCodeC2SPayload::code,
                    IntroduceCodeC2SPayload::new
            );

    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
