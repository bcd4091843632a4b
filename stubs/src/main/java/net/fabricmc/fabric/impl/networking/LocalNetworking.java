// Stand-in for Fabric API's networking internals: payloads go in-process to the other side's handler; not the real class.
package net.fabricmc.fabric.impl.networking;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalNetworking {
    public static final Map<class_8710.class_9154<?>, ServerPlayNetworking.PlayPayloadHandler<?>> SERVER = new HashMap<>();
    public static final Map<class_8710.class_9154<?>, ClientPlayNetworking.PlayPayloadHandler<?>> CLIENT = new HashMap<>();

    // Handlers run synchronously here, whereas Fabric sends payloads over the connection and runs
    // play handlers on the receiver's game thread.
    public static void toClient(class_3222 player, class_8710 payload) {
        ClientPlayNetworking.PlayPayloadHandler handler = CLIENT.get(payload.method_56479());
        // Fabric sends to any player; here all but Launcher.player are dropped.
        if (handler == null || player == null || player != Launcher.player) return;
        class_310 client = class_310.method_1551();
        class_746 clientPlayer = client.field_1724 != null ? client.field_1724 : Launcher.clientPlayer;
        handler.receive(payload, new ClientPlayNetworking.Context() {
            public class_310 client() {
                return client;
            }

            public class_746 player() {
                return clientPlayer;
            }
        });
    }

    public static void toServer(class_8710 payload) {
        ServerPlayNetworking.PlayPayloadHandler handler = SERVER.get(payload.method_56479());
        if (handler == null) return;
        MinecraftServer server = Launcher.server;
        class_3222 player = Launcher.player;
        handler.receive(payload, new ServerPlayNetworking.Context() {
            public MinecraftServer server() {
                return server;
            }

            public class_3222 player() {
                return player;
            }
        });
    }
}
