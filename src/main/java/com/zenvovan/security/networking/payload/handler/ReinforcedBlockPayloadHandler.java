/*
 * Reinforces the block at the payload's position for the requesting player by running
 * BlockReinforcerItem.convertBlock on the server thread.
 */
package com.zenvovan.security.networking.payload.handler;

import com.zenvovan.security.item.custom.BlockReinforcerItem;
import com.zenvovan.security.networking.payload.ReinforcedBlockC2SPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class ReinforcedBlockPayloadHandler implements ServerPlayNetworking.PlayPayloadHandler<ReinforcedBlockC2SPayload> {

    @Override
    public void receive(ReinforcedBlockC2SPayload reinforcedBlockC2SPayload, ServerPlayNetworking.Context context) {
        // Position, player and world are read on the receiving thread and captured by the task,
        // and the world is the one the player is in when the payload arrives.
        class_2338 pos = reinforcedBlockC2SPayload.blockPos();
        class_3222 player = context.player();
        class_1937 world = player.method_37908();

        // IMPORTANTE: Ejecutar en server thread
        context.server().execute(() -> {
            // Usar BlockReinforcerItem directamente para reutilizar la lógica
            BlockReinforcerItem.convertBlock(world, pos, player);
        });
    }
}
