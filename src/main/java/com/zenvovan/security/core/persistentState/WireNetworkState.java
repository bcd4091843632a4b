/*
 * Keeps a saved, undirected graph of wire links between class_2338 endpoints for a class_3218,
 * fetched through get. Two maps hold the same links: connections lists each endpoint's partners in
 * both directions, and connectionsByChunk files each WireConnection under the class_1923 of each
 * endpoint. Each public change edits both maps together, calls method_80 and sends create or
 * remove payloads to players tracking either endpoint's class_1923. method_75 writes each pair
 * once under "connections", and createFromNbt rebuilds both maps from that list.
 */
package com.zenvovan.security.core.persistentState;

import com.zenvovan.security.networking.payload.CreateWireConnectionS2CPayload;
import com.zenvovan.security.networking.payload.RemoveWireConnectionS2CPayload;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_18;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_8710;

public class WireNetworkState extends class_18 {
	/**
	 * Symmetric adjacency: whenever b is in a's set, a is in b's set, so each link appears twice
	 * and lookups from either end work.
	 */
	private final Map<class_2338, Set<class_2338>> connections = new HashMap<>();
	/**
	 * Per-chunk index of links; a link whose endpoints share a class_1923 is stored once,
	 * otherwise under both chunks.
	 */
	private final Map<class_1923, Set<WireConnection>> connectionsByChunk = new HashMap<>();
	
	@Override
	public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
		class_2499 list = new class_2499();
		for (var entry : connections.entrySet()) {
			class_2338 from = entry.getKey();
			for (class_2338 to : entry.getValue()) {
				// Each pair sits under both endpoints, so only the ordering with a negative
				// method_10265 result is written, once per pair.
				if (from.method_10265(to) < 0) {
					class_2487 conn = new class_2487();
					conn.method_10544("a", from.method_10063());
					conn.method_10544("b", to.method_10063());
					list.add(conn);
				}
			}
		}
		nbt.method_10566("connections", list);
		return nbt;
	}
	
	public static WireNetworkState createNew() {
		return new WireNetworkState();
	}
	
	public static WireNetworkState createFromNbt(class_2487 tag, class_7225.class_7874 ignored) {
		WireNetworkState state = new WireNetworkState();
		state.loadFromNbt(tag);
		return state;
	}
	
	/**
	 * Pairs createNew for a world with no saved data with createFromNbt for loading; the third
	 * argument is passed as null.
	 */
	public static final class_18.class_8645<WireNetworkState> TYPE = new class_18.class_8645<>(WireNetworkState::createNew, WireNetworkState::createFromNbt, null);
	
	public static WireNetworkState get(class_3218 world) {
		class_26 manager = world.method_17983();
		// Looks the state up by this name and TYPE; method_80 follows on every fetch, not only
		// after changes.
		WireNetworkState state = manager.method_17924(TYPE, "security_wire_network_state");
		state.method_80();
		return state;
	}
	
	private void loadFromNbt(class_2487 nbt) {
		// Both maps are cleared and refilled through addConnectionInternal, so the chunk index is
		// rebuilt rather than saved.
		connections.clear();
		connectionsByChunk.clear();
		class_2499 list = nbt.method_10554("connections", 10);
		for (int i = 0; i < list.size(); i++) {
			class_2487 conn = list.method_10602(i);
			class_2338 a = class_2338.method_10092(conn.method_10537("a"));
			class_2338 b = class_2338.method_10092(conn.method_10537("b"));
			addConnectionInternal(a, b);
		}
	}
	
	public boolean addConnection(class_3218 world, class_2338 a, class_2338 b) {
		boolean added = addConnectionInternal(a, b);
		// method_80 runs even when the link already existed, but players are only notified for a
		// new link.
		method_80();
		if (added) {
			sendConnectionCreatedToNearby(world, a, b);
		}
		return added;
	}
	
	public boolean removeConnection(class_3218 world, class_2338 a, class_2338 b) {
		boolean removed = removeConnectionInternal(a, b);
		method_80();
		if (removed) {
			sendConnectionRemovedToNearby(world, a, b);
		}
		return removed;
	}
	
	public Set<class_2338> getConnections(class_2338 pos) {
		// Returns the stored set itself, not a copy, so edits through it skip the mirror entry and
		// chunk index.
		return connections.getOrDefault(pos, Collections.emptySet());
	}
	
	public boolean existsConnection(class_2338 fromPos, class_2338 toPos) {
		Set<class_2338> connectedPositions = connections.getOrDefault(fromPos, Collections.emptySet());
		for (class_2338 connectedPos : connectedPositions) {
			if (connectedPos.equals(toPos)) { return true; }
		}
		return false;
	}
	
	/**
	 * @return unique WireConnection pairs
	 */
	public Collection<WireConnection> getAllConnections() {
		Set<WireConnection> all = new HashSet<>();
		for (var entry : connections.entrySet()) {
			for (class_2338 target : entry.getValue()) {
				// Same one-sided test as method_75, so a link stored under both endpoints becomes
				// a single WireConnection.
				if (entry.getKey().method_10265(target) < 0) {
					all.add(new WireConnection(entry.getKey(), target));
				}
			}
		}
		return all;
	}
	
	public Set<WireConnection> getConnectionsInChunk(class_1923 chunk) {
		return connectionsByChunk.getOrDefault(chunk, Set.of());
	}
	
	public void clearAllConnectionsInChunk(class_3218 world, class_1923 chunkPos) {
		Set<WireConnection> chunkConnections = connectionsByChunk.getOrDefault(chunkPos, Set.of());
		if (chunkConnections.isEmpty()) { return; }
		
		// Iterates over a copy because removeConnectionInternal shrinks this very set and may drop
		// it mid-loop.
		Set<WireConnection> toRemove = new HashSet<>(chunkConnections);
		for (var conn : toRemove) {
			removeConnectionInternal(conn.a(), conn.b());
			sendConnectionRemovedToNearby(world, conn.a(), conn.b());
		}
		method_80();
	}
	
	public void clearAllConnections(class_3218 world) {
		// Snapshot taken before clearing, since afterwards getAllConnections would return nothing
		// to notify about.
		Collection<WireConnection> allConnections = getAllConnections();
		connections.clear();
		connectionsByChunk.clear();
		method_80();
		for (var conn : allConnections) {
			sendConnectionRemovedToNearby(world, conn.a(), conn.b());
		}
	}
	
	public void removePosConnections(class_3218 world, class_2338 pos) {
		Set<class_2338> neighbors = connections.remove(pos);
		if (neighbors == null) { return; }
		
		// For each partner, drops the back reference and the chunk-index entries under both
		// endpoints, then tells nearby players.
		for (class_2338 neighbor : neighbors) {
			Set<class_2338> neighborConns = connections.get(neighbor);
			if (neighborConns != null) {
				neighborConns.remove(pos);
			}
			
			WireConnection conn = new WireConnection(pos, neighbor);
			class_1923 chunkA = new class_1923(pos);
			class_1923 chunkB = new class_1923(neighbor);
			
			// chunk A
			Set<WireConnection> chunkAConns = connectionsByChunk.get(chunkA);
			if (chunkAConns != null) {
				chunkAConns.remove(conn);
			}
			
			// chunk B
			if (!chunkA.equals(chunkB)) {
				Set<WireConnection> chunkBConns = connectionsByChunk.get(chunkB);
				if (chunkBConns != null) {
					chunkBConns.remove(conn);
				}
			}
			
			sendConnectionRemovedToNearby(world, pos, neighbor);
		}
		
		method_80();
	}
	
	private boolean addConnectionInternal(class_2338 a, class_2338 b) {
		// Checking only a's set suffices because the adjacency is symmetric; a duplicate in either
		// order returns false and changes nothing.
		if (connections.getOrDefault(a, Set.of()).contains(b)) { return false; }
		
		Set<class_2338> aConnections = connections.computeIfAbsent(a, key -> new HashSet<>());
		Set<class_2338> bConnections = connections.computeIfAbsent(b, key -> new HashSet<>());
		
		WireConnection conn = new WireConnection(a, b);
		class_1923 chunkA = new class_1923(a);
		class_1923 chunkB = new class_1923(b);
		
		aConnections.add(b);
		bConnections.add(a);
		
		// Example: endpoints in the same class_1923 give one index entry; endpoints in two
		// different ones file the same WireConnection under both.
		connectionsByChunk.computeIfAbsent(chunkA, chunk -> new HashSet<>()).add(conn);
		
		if (!chunkA.equals(chunkB)) {
			connectionsByChunk.computeIfAbsent(chunkB, chunk -> new HashSet<>()).add(conn);
		}
		return true;
	}
	
	private boolean removeConnectionInternal(class_2338 a, class_2338 b) {
		if (!connections.getOrDefault(a, Set.of()).contains(b)) { return false; }
		
		WireConnection conn = new WireConnection(a, b);
		class_1923 chunkA = new class_1923(a);
		class_1923 chunkB = new class_1923(b);
		
		connections.get(a).remove(b);
		connections.get(b).remove(a);
		
		// Returning null from computeIfPresent removes the key, so a chunk whose last link goes
		// away drops out of the index and getConnectionsInChunk falls back to Set.of().
		connectionsByChunk.computeIfPresent(chunkA, (key, set) -> {
			set.remove(conn);
			return set.isEmpty() ? null : set;
		});
		
		if (!chunkA.equals(chunkB)) {
			connectionsByChunk.computeIfPresent(chunkB, (key, set) -> {
				set.remove(conn);
				return set.isEmpty() ? null : set;
			});
		}
		
		return true;
	}
	
	private void sendConnectionCreatedToNearby(class_3218 world, class_2338 a, class_2338 b) {
		CreateWireConnectionS2CPayload payload = new CreateWireConnectionS2CPayload(a, b);
		sendConnectionUpdatedToNearby(world, a, b, payload);
	}
	
	private void sendConnectionRemovedToNearby(class_3218 world, class_2338 a, class_2338 b) {
		RemoveWireConnectionS2CPayload payload = new RemoveWireConnectionS2CPayload(a, b);
		sendConnectionUpdatedToNearby(world, a, b, payload);
	}
	
	private void sendConnectionUpdatedToNearby(class_3218 world, class_2338 a, class_2338 b, class_8710 customPayload) {
		class_1923 chunkA = new class_1923(a);
		class_1923 chunkB = new class_1923(b);
		
		// Collecting into a HashSet means a player tracking both chunks gets the payload once, not
		// twice.
		Set<class_3222> players = new HashSet<>(PlayerLookup.tracking(world, chunkA));
		if (!chunkA.equals(chunkB)) {
			players.addAll(PlayerLookup.tracking(world, chunkB));
		}
		
		for (class_3222 player : players) {
			ServerPlayNetworking.send(player, customPayload);
		}
	}
}
