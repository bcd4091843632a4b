/*
 * Answers a client request to read the keycard in the open writer screen, on the server thread. It
 * sends the card's code and level back as a SyncKeycardDataS2CPayload only when every check
 * passes, and otherwise returns without a reply.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.item.custom.KeycardItem;
import com.zenvovan.security.networking.payload.ReadKeycardC2SPayload;
import com.zenvovan.security.networking.payload.SyncKeycardDataS2CPayload;
import com.zenvovan.security.screen.KeycardWriterScreenHandler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class ReadKeycardPayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<ReadKeycardC2SPayload> {
    @Override
    public void receive(ReadKeycardC2SPayload readKeycardC2SPayload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        // IMPORTANTE: Ejecutar en server thread
        context.server().execute(() -> {
            class_1703 handler = player.field_7512;
            // The open handler must be a KeycardWriterScreenHandler whose field_7763 equals the
            // payload's syncId, so a request for a closed or different screen is dropped.
            if (!(handler instanceof KeycardWriterScreenHandler writerHandler)
                    || writerHandler.field_7763 != readKeycardC2SPayload.syncId()) {
                return;
            }

            class_1799 inputStack = writerHandler.getInputStack();
            if (inputStack.method_7960() || !(inputStack.method_7909() instanceof KeycardItem)) {
                return;
            }

            // Only a card that isOwnedBy reports as belonging to this player is read.
            if (!KeycardItem.isOwnedBy(inputStack, player)) {
                return;
            }

            String code = KeycardItem.getCode(inputStack);
            // The level becomes a one-bit mask below: level 3 gives 1 << 2 = 4, and any level
            // outside 1 to 5 gives 0.
            int level = KeycardItem.getLevel(inputStack);

            // A null or empty code ends the request without a reply.
            if (code == null || code.isEmpty()) {
                return;
            }

            // Convertir level (1-5) a levelsMask (bitmask)
            // Level 1 = bit 0 (valor 1), Level 2 = bit 1 (valor 2), etc.
            int levelsMask = (level >= 1 && level <= 5) ? (1 << (level - 1)) : 0;

            // Enviar datos al cliente llenos
            ServerPlayNetworking.send(player, new SyncKeycardDataS2CPayload(
                readKeycardC2SPayload.syncId(),
                code,
                levelsMask
            ));
        });
    }
}
