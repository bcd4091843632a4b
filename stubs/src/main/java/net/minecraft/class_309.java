// Stand-in for Minecraft's Keyboard (class_309); not the real class.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_309 {
    public final Set<Integer> pressedKeys = new HashSet<>();
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (action == 0) {
            pressedKeys.remove(key);
            return;
        }
        pressedKeys.add(key);
        // Only presses reach the screen here, while Minecraft also forwards key releases to it.
        if (client.field_1755 != null) client.field_1755.method_25404(key, scancode, modifiers);
    }
}
