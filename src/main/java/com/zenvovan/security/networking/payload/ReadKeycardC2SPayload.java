/*
 * Record payload holding a single int syncId, registered under ModMessages.READ_KEYCARD.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ReadKeycardC2SPayload(int syncId) implements class_8710 {
    public static final class_9154<ReadKeycardC2SPayload> ID;

    public static final class_9139<class_2540, ReadKeycardC2SPayload> CODEC;

    public class_9154<ReadKeycardC2SPayload> method_56479() {
        return ID;
    }

    static {
        ID = new class_9154<>(ModMessages.READ_KEYCARD);
        // ID and CODEC are set in the static initializer, which runs before method_56479 can be
        // called; the codec maps the single int to and from syncId.
        CODEC = class_9139.method_56434(class_9135.field_49675, ReadKeycardC2SPayload::syncId, ReadKeycardC2SPayload::new);
    }
}
