// Stand-in for Minecraft's VertexConsumer (class_4588); not the real class.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        return this;
    }

    default class_4588 method_1336(int red, int green, int blue, int alpha) {
        return this;
    }

    default class_4588 method_60831(class_4587.class_4665 matrix, float x, float y, float z) {
        return this;
    }
}
