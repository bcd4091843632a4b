/*
 * Registers server-side listeners that push wire connections from WireNetworkState to clients and
 * clear a player's wire origin in WireToolItem when they disconnect. On join, the player receives
 * the connections of the 3x3 chunk square around their position. On chunk load, each player
 * returned by PlayerLookup.tracking receives that chunk's connections. Each connection is sent as
 * its own CreateWireConnectionS2CPayload built from its two endpoints, and none of this happens
 * until register() has been called.
 */
package com.zenvovan.security.event;

import com.zenvovan.security.core.persistentState.WireConnection;
import com.zenvovan.security.core.persistentState.WireNetworkState;
import com.zenvovan.security.item.custom.WireToolItem;
import com.zenvovan.security.networking.payload.CreateWireConnectionS2CPayload;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class WireNetworkEvents {
    public static void register() {
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            class_3222 player = handler.field_14140;
            WireToolItem.clearPlayerWireOrigin(player);
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            // The state always comes from the world keyed by class_1937.field_25179, not from the
            // player's own world.
            class_3218 world = server.method_3847(class_1937.field_25179);
            class_2338 playerPos = player.method_24515();
            class_1923 playerChunk = new class_1923(playerPos);
            WireNetworkState state = WireNetworkState.get(world);

            // Send the wire connections of the chunks around the joining player
            int chunkRadius = 1;
            // With chunkRadius 1, dx and dz each run from -1 to 1, covering 9 chunks; a player in
            // chunk (4, -2) gets chunks x 3..5, z -3..-1.
            for (int dx = -chunkRadius; dx <= chunkRadius; dx++) {
                for (int dz = -chunkRadius; dz <= chunkRadius; dz++) {
                    class_1923 chunk = new class_1923(playerChunk.field_9181 + dx, playerChunk.field_9180 + dz);
                    for (WireConnection conn : state.getConnectionsInChunk(chunk)) {
                        ServerPlayNetworking.send(player, new CreateWireConnectionS2CPayload(conn.a(), conn.b()));
                    }
                }
            }


        });

        ServerChunkEvents.CHUNK_LOAD.register((world, chunk) -> {
            // The whole handler is skipped when world.method_8608() is true.
            if (world.method_8608()) return;

            class_1923 chunkPos = chunk.method_12004();

            WireNetworkState state = WireNetworkState.get(world);
            // If no player is tracking the chunk, or the chunk has no connections, nothing is
            // sent.
            for (class_3222 player : PlayerLookup.tracking(world, chunkPos)) {
                for (WireConnection conn : state.getConnectionsInChunk(chunkPos)) {
                    ServerPlayNetworking.send(player, new CreateWireConnectionS2CPayload(conn.a(), conn.b()));
                }
            }
        });


    }
}
