/*
 * Keeps a client-side index of wire connections keyed by the class_1923 built from each endpoint,
 * so one lookup returns every stored connection touching that key. addConnection files a
 * connection under both endpoint keys, or once when the keys are equal. removeConnection undoes
 * this and drops sets that become empty. The map and wireOrigin are static, so all callers share
 * one state.
 */
package com.zenvovan.security.core;

import com.zenvovan.security.core.persistentState.WireConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1923;
import net.minecraft.class_2338;

@Environment(EnvType.CLIENT)
public class WireNetworkClientData {
    private static final Map<class_1923, Set<WireConnection>> CONNECTIONS_BY_CHUNK = new HashMap<>();
    /**
     * Starts null; public and static, so any caller may read or replace it.
     */
    public static class_2338 wireOrigin = null;

    public static void addConnection(WireConnection conn) {
        class_1923 chunkA = new class_1923(conn.a());
        class_1923 chunkB = new class_1923(conn.b());


        Set<WireConnection> chunkAConns = CONNECTIONS_BY_CHUNK.computeIfAbsent(chunkA, c -> new HashSet<>());
        chunkAConns.add(conn);

        // With a under key (0,0) and b under (1,0), the connection goes into both sets; with both
        // under (0,0) it is stored once.
        if (!chunkA.equals(chunkB)) {
            CONNECTIONS_BY_CHUNK.computeIfAbsent(chunkB, c -> new HashSet<>()).add(conn);
        }
    }

    public static void removeConnection(WireConnection conn) {
        class_1923 chunkA = new class_1923(conn.a());
        class_1923 chunkB = new class_1923(conn.b());

        CONNECTIONS_BY_CHUNK.computeIfPresent(chunkA, (k, set) -> {
            set.remove(conn);
            // Returning null from computeIfPresent removes the key, so lookups fall back to the
            // empty default instead of an empty stored set.
            return set.isEmpty() ? null : set;
        });

        if (!chunkA.equals(chunkB)) {
            CONNECTIONS_BY_CHUNK.computeIfPresent(chunkB, (k, set) -> {
                set.remove(conn);
                return set.isEmpty() ? null : set;
            });
        }
    }

    public static Set<WireConnection> getConnectionsInChunk(class_1923 chunk) {
        // Unknown keys get the immutable Set.of(), while known keys return the stored set itself,
        // so callers must not modify the result.
        return CONNECTIONS_BY_CHUNK.getOrDefault(chunk, Set.of());
    }

}
