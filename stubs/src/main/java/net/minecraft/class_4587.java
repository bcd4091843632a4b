// Stand-in for Minecraft's MatrixStack (class_4587); not the real class.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final class_4665 entry = new class_4665();

    /**
     * Push, pop, translate, scale and rotate do nothing here; Minecraft's stack transforms its top
     * entry.
     */
    public void method_22903() {
    }

    public void method_22909() {
    }

    public void method_22904(double x, double y, double z) {
    }

    public void method_46416(float x, float y, float z) {
    }

    public void method_22905(float x, float y, float z) {
    }

    public void method_22907(Quaternionf quaternion) {
    }

    public class_4665 method_23760() {
        return entry;
    }

    public static final class class_4665 {
        private final Matrix4f positionMatrix = new Matrix4f();

        class_4665() {
        }

        public Matrix4f method_23761() {
            return positionMatrix;
        }
    }
}
