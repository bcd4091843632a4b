// Stand-in for Minecraft's BucketItem (class_1755); not the real class.
package net.minecraft;

public class class_1755 extends class_1792 {
    private final class_3611 fluid;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_243 eye = user.method_5836(1.0F);
        class_3965 hit = world.method_17742(new class_3959(eye, eye.method_1019(user.method_5828(1.0F).method_1021(5.0)),
                class_3959.class_3960.field_17559, class_3959.class_242.field_1348, user));
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1269.field_5811;
        // The fluid is set beside the hit face with no check that the spot can take it, unlike
        // Minecraft's bucket.
        if (!world.field_9236) world.method_8652(hit.method_17777().method_10093(hit.method_17780()), fluid.method_15790(fluid.method_15785()), 11);
        if (!user.method_56992()) user.method_6122(hand, new class_1799(class_1802.field_8550));
        return class_1269.field_5812;
    }
}
