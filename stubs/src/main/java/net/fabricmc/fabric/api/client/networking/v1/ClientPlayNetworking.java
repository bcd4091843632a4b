// Stand-in for Fabric API's ClientPlayNetworking; not the real class.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.impl.networking.LocalNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return LocalNetworking.CLIENT.putIfAbsent(type, handler) == null;
    }

    public static void send(class_8710 payload) {
        // Hands the payload straight to LocalNetworking; Fabric throws when no server connection
        // exists.
        LocalNetworking.toServer(payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }
}
