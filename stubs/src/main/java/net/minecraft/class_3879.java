// Stand-in for Minecraft's Model (class_3879); not the real class.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3879 {
    private final class_630 root;
    private final Function<class_2960, class_1921> layerFactory;

    public class_3879(class_630 root, Function<class_2960, class_1921> layerFactory) {
        this.root = root;
        this.layerFactory = layerFactory;
    }

    /**
     * Draws nothing; Minecraft's model renders its root part here.
     */
    public final void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
    }

    protected final void method_62099(class_7094 animationState, class_7184 animation, float age, float speedMultiplier) {
    }
}
