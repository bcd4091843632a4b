/*
 * Client-only handler for OwnershipS2CPayload. It looks up the block entity at the payload's
 * position in the local player's world and, if one exists, calls setPlacedBy with that player. The
 * world, position and player are captured in receive and used later by the task queued on the
 * client.
 */
package com.zenvovan.security.networking.handler;

import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.networking.payload.OwnershipS2CPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class OwnershipPayloadHandler implements ClientPlayNetworking.PlayPayloadHandler<OwnershipS2CPayload> {
    @Override
    public void receive(OwnershipS2CPayload ownershipS2CPayload, ClientPlayNetworking.Context context) {
        class_2338 pos = ownershipS2CPayload.blockPos();
        class_1937 world = context.player().method_37908();
        class_1657 player = context.player();

        context.client().execute(() -> {

            OwnableBlockEntity ownableBlockEntity = (OwnableBlockEntity) world.method_8321(pos);
            // The cast lets a null lookup result through, so this check drops the payload when no
            // block entity sits at that position.
            if(ownableBlockEntity != null) {
                ownableBlockEntity.setPlacedBy(player);
            }
        });
    }
}
