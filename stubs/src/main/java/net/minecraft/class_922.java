// Stand-in for Minecraft's LivingEntityRenderer (class_922); not the real class.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected M field_4737;

    /**
     * Ignores shadowRadius, which the real constructor stores as the shadow size.
     */
    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    public abstract class_2960 method_3885(S state);

    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(state, matrices, vertexConsumers, light);
    }
}
