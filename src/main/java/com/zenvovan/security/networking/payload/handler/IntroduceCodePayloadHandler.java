/*
 * Applies a code typed by the client to the block entity at the payload's position, on the server
 * thread. The block entity's unlockWithCode does the checking and unlocking, and the handler only
 * logs the outcome.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.core.ICodeUnlockable;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3222;

public class IntroduceCodePayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<IntroduceCodeC2SPayload> {

    @Override
    public void receive(IntroduceCodeC2SPayload introduceCodeC2SPayload, ServerPlayNetworking.Context context) {
        class_2338 pos = introduceCodeC2SPayload.blockPos();
        class_3222 player = context.player();
        class_1937 world = player.method_37908();
        String code = introduceCodeC2SPayload.code();

        // IMPORTANTE: Ejecutar en server thread
        context.server().execute(() -> {
            // Looked up when the task runs, and a position with no ICodeUnlockable block entity,
            // including a null result, is ignored.
            class_2586 blockEntity = world.method_8321(pos);

            if (blockEntity instanceof ICodeUnlockable codeUnlockable){
                // Validar código y desbloquear si es correcto
                boolean correct = codeUnlockable.unlockWithCode(code, player);

                // The result is only logged at debug level, and nothing is sent back to the client
                // here.
                if (correct) {
                    SecurityMod.LOGGER.debug("Correct code!");
                } else {
                    SecurityMod.LOGGER.debug("Incorrect code!");
                }
            }
        });
    }
}
