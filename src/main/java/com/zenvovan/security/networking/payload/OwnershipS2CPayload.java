/*
 * Payload record carrying one block position under ModMessages.OWNERSHIP_ID.
 * OwnershipPayloadHandler reads blockPos from it to find the block entity whose placer is set.
 * CODEC encodes blockPos with class_2338.field_48404 and rebuilds the record through its
 * constructor.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OwnershipS2CPayload(class_2338 blockPos) implements class_8710 {
    public static final class_9154<OwnershipS2CPayload> ID = new class_9154<>(ModMessages.OWNERSHIP_ID);
    public static final class_9139<class_9129, OwnershipS2CPayload> CODEC =
            class_9139.method_56434(
                    class_2338.field_48404,
                    OwnershipS2CPayload::blockPos,
                    OwnershipS2CPayload::new
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
