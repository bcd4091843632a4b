/*
 * Payload record carrying one int, cameraIndex, under the ModMessages.ACTIVATE_CAMERA_MODE id.
 * CODEC encodes that single field with the VAR_INT codec, reading it through the record accessor
 * and rebuilding the record through its canonical constructor; method_56479 returns ID.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ActivateCameraModeC2SPayload(int cameraIndex) implements class_8710 {
    public static final class_8710.class_9154<ActivateCameraModeC2SPayload> ID =
            new class_8710.class_9154<>(ModMessages.ACTIVATE_CAMERA_MODE);

    public static final class_9139<class_9129, ActivateCameraModeC2SPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_49675, // VAR_INT
                    ActivateCameraModeC2SPayload::cameraIndex,
                    ActivateCameraModeC2SPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
