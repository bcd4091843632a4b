/*
 * Payload record carrying a single int, cameraIndex, under ModMessages.UNLINK_CAMERA. It is
 * encoded the same way as ActivateCameraModeC2SPayload, with the VAR_INT codec, so only the ID
 * distinguishes an unlink from an activation. The accessor feeds encoding, and the canonical
 * constructor rebuilds the record on decode.
 */
package com.zenvovan.security.networking.payload;

import com.zenvovan.security.networking.ModMessages;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record UnlinkCameraC2SPayload(int cameraIndex) implements class_8710 {
    public static final class_8710.class_9154<UnlinkCameraC2SPayload> ID = new class_8710.class_9154<>(ModMessages.UNLINK_CAMERA);

    public static final class_9139<class_9129, UnlinkCameraC2SPayload> CODEC =
            class_9139.method_56434(
                    class_9135.field_49675, // VAR_INT
                    UnlinkCameraC2SPayload::cameraIndex,
                    UnlinkCameraC2SPayload::new
            );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
