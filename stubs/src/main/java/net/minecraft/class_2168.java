// Stand-in for Minecraft's ServerCommandSource (class_2168); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Messages go into lists rather than being sent, and broadcastToOps is ignored.
 */
public class class_2168 {
    public final List<class_2561> feedback = new ArrayList<>();
    public final List<class_2561> errors = new ArrayList<>();
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_44023() {
        return player;
    }

    public boolean method_9259(int level) {
        return player == null || player.method_5687(level);
    }

    public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) {
        feedback.add(message.get());
    }

    public void method_9213(class_2561 message) {
        errors.add(message);
    }
}
