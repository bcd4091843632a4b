/*
 * Record payload with a syncId, a String code and an int levelsMask under
 * ModMessages.WRITE_KEYCARD. It has the same fields as SyncKeycardDataS2CPayload but its own ID.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record WriteKeycardC2SPayload(int syncId, String code, int levelsMask) implements class_8710 {
    public static final class_9154<WriteKeycardC2SPayload> ID;

    public static final class_9139<class_2540, WriteKeycardC2SPayload> CODEC;

    public class_9154<WriteKeycardC2SPayload> method_56479() {
        return ID;
    }

    static {
        ID = new class_9154<>(ModMessages.WRITE_KEYCARD);
        // The codec pairs follow component order (syncId, code, levelsMask), and the canonical
        // constructor rebuilds the record from the decoded values in that same order.
        CODEC = class_9139.method_56436(class_9135.field_49675, WriteKeycardC2SPayload::syncId, class_9135.field_48554, WriteKeycardC2SPayload::code, class_9135.field_49675, WriteKeycardC2SPayload::levelsMask, WriteKeycardC2SPayload::new);
    }
}
