// Stand-in for Minecraft's EntityRenderer (class_897); not the real class.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    /**
     * Sets only age; the real renderer sets more.
     */
    public void method_62355(T entity, S state, float tickDelta) {
        state.field_53328 = entity.field_6012 + tickDelta;
    }
}
