/*
 * Payload record bundling a block position, an int accessLevel and a boolean allowed under
 * ModMessages.UPDATE_ACCESS_LEVEL_ID. CODEC is built with method_56436 from three codec and getter
 * pairs: the position first, then accessLevel with the VAR_INT codec field_49675, then allowed
 * with class_9135.field_48547. Decoding hands the three values to the constructor in that same
 * order.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record UpdateAccessLevelC2SPayload(class_2338 blockPos, int accessLevel, boolean allowed) implements class_8710 {
    public static final class_9154<UpdateAccessLevelC2SPayload> ID = new class_9154<>(ModMessages.UPDATE_ACCESS_LEVEL_ID);
    public static final class_9139<class_9129, UpdateAccessLevelC2SPayload> CODEC =
            class_9139.method_56436(
                    class_2338.field_48404,
                    UpdateAccessLevelC2SPayload::blockPos,
                    class_9135.field_49675,
                    UpdateAccessLevelC2SPayload::accessLevel,
                    class_9135.field_48547,
                    UpdateAccessLevelC2SPayload::allowed,
                    UpdateAccessLevelC2SPayload::new
            );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
