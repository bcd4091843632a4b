/*
 * Record payload carrying a syncId, a String code and an int levelsMask under
 * ModMessages.SYNC_KEYCARD_DATA; SyncKeycardDataPayloadHandler receives it on the client and
 * checks syncId against the open menu.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncKeycardDataS2CPayload(int syncId, String code, int levelsMask) implements class_8710 {
    public static final class_9154<SyncKeycardDataS2CPayload> ID;

    public static final class_9139<class_2540, SyncKeycardDataS2CPayload> CODEC;

    public class_9154<SyncKeycardDataS2CPayload> method_56479() {
        return ID;
    }

    static {
        ID = new class_9154<>(ModMessages.SYNC_KEYCARD_DATA);
        // The three codec pairs follow component order (syncId, code, levelsMask), so the fields
        // are written and read in that order; changing the order on only one side would misread
        // them.
        CODEC = class_9139.method_56436(class_9135.field_49675, SyncKeycardDataS2CPayload::syncId, class_9135.field_48554, SyncKeycardDataS2CPayload::code, class_9135.field_49675, SyncKeycardDataS2CPayload::levelsMask, SyncKeycardDataS2CPayload::new);
    }
}
