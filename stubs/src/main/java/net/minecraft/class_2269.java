// Stand-in for Minecraft's ButtonBlock (class_2269); not the real class.
package net.minecraft;

/**
 * Pressing powers the button until a tick after pressTicks; unlike Minecraft, there is no sound,
 * no projectile pressing and no update of the mounted-on block's neighbours.
 */
public class class_2269 extends class_2383 {
    private final class_8177 blockSetType;
    private final int pressTicks;

    public class_2269(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
        this.pressTicks = pressTicks;
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043)
                .method_11657(class_2741.field_12555, class_2738.field_12471).method_11657(class_2741.field_12484, false));
    }

    /**
     * Only the clicked side is tried, with no check for a supporting block, and nothing removes
     * the button when that block goes, unlike Minecraft.
     */
    static class_2680 mounted(class_2680 state, class_1750 context) {
        class_2350 side = context.method_8038();
        class_2738 face = side == class_2350.field_11036 ? class_2738.field_12475
                : side == class_2350.field_11033 ? class_2738.field_12473 : class_2738.field_12471;
        class_2350 facing = face == class_2738.field_12471 ? side : context.method_8042();
        return state.method_11657(class_2741.field_12555, face).method_11657(field_11177, facing);
    }

    static class_2350 attached(class_2680 state) {
        class_2738 face = state.method_11654(class_2741.field_12555);
        return face == class_2738.field_12475 ? class_2350.field_11036
                : face == class_2738.field_12473 ? class_2350.field_11033 : state.method_11654(field_11177);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12555, field_11177, class_2741.field_12484);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return mounted(method_9564(), context);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!state.method_11654(class_2741.field_12484)) {
            world.method_8652(pos, state.method_11657(class_2741.field_12484, true), 3);
            world.method_64310(pos, this, pressTicks);
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(class_2741.field_12484))
            world.method_8652(pos, state.method_11657(class_2741.field_12484, false), 3);
    }

    @Override
    protected boolean method_9506(class_2680 state) { return true; }

    @Override
    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(class_2741.field_12484) ? 15 : 0;
    }

    @Override
    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(class_2741.field_12484) && attached(state) == direction ? 15 : 0;
    }
}
