/*
 * Client-side hook on block attacks: when the attacking hand holds a BlockReinforcerItem, it sends
 * a ReinforcedBlockC2SPayload for the attacked position and returns class_1269.field_5814 instead
 * of field_5811. All other attacks pass through.
 */
package com.zenvovan.security.event;

import com.zenvovan.security.item.custom.BlockReinforcerItem;
import com.zenvovan.security.networking.payload.ReinforcedBlockC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class BlockReinforcerEvents {

    /**
     * Last position sent. It is static and only ever overwritten, so attacking the same position
     * again sends nothing until a different position has been sent.
     */
    private static class_2338 lastSentPos = null;
    public static void register() {
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            if (player.method_7325()) return class_1269.field_5811;

            if (player.method_5998(hand).method_7909() instanceof BlockReinforcerItem) {
                // Only send once per targeted block while it keeps being attacked
                if (world.method_8608() && !pos.equals(lastSentPos)) {
                    lastSentPos = pos.method_10062();
                    // A separate pos.method_10062() copy goes into the payload, so the stored
                    // lastSentPos and the payload do not share one object.
                    ClientPlayNetworking.send(new ReinforcedBlockC2SPayload(pos.method_10062()));
                }
                return class_1269.field_5814;
            }

            return class_1269.field_5811;
        });
    }
}
