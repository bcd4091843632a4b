/*
 * Payload record with no fields, under the ModMessages.DEACTIVATE_CAMERA_MODE id. Its CODEC is
 * built from one fixed instance because there is no data to carry, and method_56479 returns ID.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DeactivateCameraModeC2SPayload() implements class_8710 {
    public static final class_8710.class_9154<DeactivateCameraModeC2SPayload> ID =
            new class_8710.class_9154<>(ModMessages.DEACTIVATE_CAMERA_MODE);

    /**
     * All instances of a record with no components are equal, so one shared instance stands for
     * every message.
     */
    public static final class_9139<class_9129, DeactivateCameraModeC2SPayload> CODEC =
            class_9139.method_56431(new DeactivateCameraModeC2SPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
