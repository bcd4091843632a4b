// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244); not the real class.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public final class_3222 field_14140;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.field_14140 = player;
    }

    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        field_14140.method_5808(x, y, z, yaw, pitch);
    }

    /**
     * This stub drops packets and sends nothing, while Minecraft's handler sends them to the
     * client.
     */
    public void method_14364(class_2596<?> packet) {
    }
}
