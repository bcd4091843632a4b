/*
 * Turns the keycard in the open writer screen into a new keycard for the requested code and level,
 * on the server thread. It first checks the screen, the input stack, the code and the mask. It
 * then builds a fresh stack of the item for that level and writes the data with
 * KeycardItem.writeData. Finally it clears the input and places the result in the output.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.item.ModItems;
import com.zenvovan.security.item.custom.KeycardItem;
import com.zenvovan.security.networking.payload.WriteKeycardC2SPayload;
import com.zenvovan.security.screen.KeycardWriterScreenHandler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public class WriteKeycardPayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<WriteKeycardC2SPayload> {
    @Override
    public void receive(WriteKeycardC2SPayload writeKeycardC2SPayload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();

        // IMPORTANTE: Ejecutar en server thread
        context.server().execute(() -> {
            class_1703 handler = player.field_7512;
            if (!(handler instanceof KeycardWriterScreenHandler writerHandler)
                    || writerHandler.field_7763 != writeKeycardC2SPayload.syncId()) {
                return;
            }

            class_1799 inputStack = writerHandler.getInputStack();
            if (inputStack.method_7960() || !(inputStack.method_7909() instanceof KeycardItem)) {
                return;
            }

            String code = writeKeycardC2SPayload.code();

            // Codes must be 1 to 8 characters that Character.isDigit accepts: 1234 passes, while
            // 123456789 and 12a are rejected.
            if (code.isEmpty() || code.length() > 8 || !code.chars().allMatch(Character::isDigit)) {
                return;
            }

            int levelsMask = writeKeycardC2SPayload.levelsMask();
            int level = -1;
            int count = 0;

            // Scans bits 0 to 4 and requires exactly one of them: mask 4 gives level 3, mask 5
            // sets two bits and is rejected, and mask 32 sets none. Bits above 4 are ignored, so
            // mask 36 still gives level 3.
            for (int i = 1; i <= 5; i++) {
                if ((levelsMask & (1 << (i - 1))) != 0) {
                    level = i;
                    count++;
                }
            }

            if (level == -1 || count != 1) {
                return;
            }

            class_1792 keycardItem = getKeycardForLevel(level);
            class_1799 outputStack = new class_1799(keycardItem, 1);

            KeycardItem.writeData(outputStack, code, level, player);

            // Limpiar input y colocar output (el servidor es la autoridad)
            writerHandler.clearInput();
            // The input is cleared before the output is set, so the old card is consumed.
            writerHandler.setOutputStack(outputStack);
        });
    }

    /**
     * The default case is never reached from receive, which only passes levels 1 to 5.
     */
    private class_1792 getKeycardForLevel(int level) {
        return switch (level) {
            case 1 -> ModItems.KEYCARD_LEVEL1;
            case 2 -> ModItems.KEYCARD_LEVEL2;
            case 3 -> ModItems.KEYCARD_LEVEL3;
            case 4 -> ModItems.KEYCARD_LEVEL4;
            case 5 -> ModItems.KEYCARD_LEVEL5;
            default -> ModItems.KEYCARD_LEVEL1;
        };
    }
}
