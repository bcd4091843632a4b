/*
 * Client-side handler that copies a keycard code and levels mask into the open
 * KeycardWriterScreenHandler and then tells an open KeycardWriterScreen to reload. Data flows from
 * the payload into the handler's pending values and then to the screen, so the handler must be
 * updated before loadDataFromHandler runs.
 */
package com.zenvovan.security.networking.handler;

import com.zenvovan.security.networking.payload.SyncKeycardDataS2CPayload;
import com.zenvovan.security.screen.KeycardWriterScreen;
import com.zenvovan.security.screen.KeycardWriterScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class SyncKeycardDataPayloadHandler implements ClientPlayNetworking.PlayPayloadHandler<SyncKeycardDataS2CPayload> {
    public void receive(SyncKeycardDataS2CPayload syncKeycardDataPayload, ClientPlayNetworking.Context context) {
        // The player is read when the payload arrives but only checked inside the scheduled task;
        // if it is null, the task does nothing.
        class_1657 player = context.player();
        context.client().execute(() -> {
            if (player == null) {
                return;
            }

            class_1703 currentHandler = player.field_7512;
            if (!(currentHandler instanceof KeycardWriterScreenHandler handler)) {
                return;
            }
            // The handler's field_7763 must equal the payload's syncId; otherwise the payload is
            // dropped and the handler keeps its values.
            if (handler.field_7763 != syncKeycardDataPayload.syncId()) {
                return;
            }

            handler.setPendingCode(syncKeycardDataPayload.code());
            handler.setPendingLevels(syncKeycardDataPayload.levelsMask());
            // If another screen is open, the new values stay only on the handler.
            class_437 currentScreen = context.client().field_1755;
            if (currentScreen instanceof KeycardWriterScreen screen) {
                screen.loadDataFromHandler();
            }

        });
    }
}
