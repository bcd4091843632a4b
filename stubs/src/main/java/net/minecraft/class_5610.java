// Stand-in for Minecraft's ModelPartData (class_5610); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5610 {
    private final class_5603 transform;
    private final Map<String, class_5610> children = new HashMap<>();

    class_5610(class_5603 transform) {
        this.transform = transform;
    }

    /**
     * Drops the builder's cuboids; Minecraft's part data keeps them.
     */
    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        class_5610 child = new class_5610(transform);
        children.put(name, child);
        return child;
    }

    public class_630 method_32112(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new HashMap<>();
        children.forEach((name, data) -> parts.put(name, data.method_32112(textureWidth, textureHeight)));
        class_630 part = new class_630(parts);
        part.field_3654 = transform.pitch;
        part.field_3675 = transform.yaw;
        return part;
    }
}
