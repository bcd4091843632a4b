// Stand-in for Minecraft's ClientPlayerEntity (class_746); not the real class.
package net.minecraft;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(world, serverPlayer.name, serverPlayer);
        this.serverPlayer = serverPlayer;
        serverPlayer.client = this;
    }

    @Override
    public boolean method_7325() { return serverPlayer.method_7325(); }

    @Override
    public void method_7346() {
        super.method_7346();
        // Closes the server player's handler by a direct call, where Minecraft sends a
        // close-screen packet.
        serverPlayer.method_7346();
        class_310.method_1551().method_1507(null);
    }
}
