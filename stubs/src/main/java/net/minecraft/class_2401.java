// Stand-in for Minecraft's LeverBlock (class_2401); not the real class.
package net.minecraft;

/**
 * Use flips the lever's power; unlike Minecraft, no sound or particles occur and the mounted-on
 * block's neighbours get no update.
 */
public class class_2401 extends class_2383 {
    public class_2401(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043)
                .method_11657(class_2741.field_12555, class_2738.field_12471).method_11657(class_2741.field_12484, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12555, field_11177, class_2741.field_12484);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return class_2269.mounted(method_9564(), context);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        world.method_8652(pos, state.method_11572(class_2741.field_12484), 3);
        return class_1269.field_5812;
    }

    @Override
    protected boolean method_9506(class_2680 state) { return true; }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(class_2741.field_12484) ? 15 : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(class_2741.field_12484) && class_2269.attached(state) == direction ? 15 : 0;
    }
}
