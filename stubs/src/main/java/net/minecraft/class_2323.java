// Stand-in for Minecraft's DoorBlock (class_2323); not the real class.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Use and redstone power set the open state on one half and copy it straight to the other half;
 * unlike Minecraft, no sounds or game events occur.
 */
public class class_2323 extends class_2248 {
    public static final class_2754<class_2350> field_10938 = class_2383.field_11177;
    public static final class_2746 field_10945 = class_2741.field_12537;
    public static final class_2754<class_2750> field_10941 = class_2741.field_12520;
    public static final class_2746 field_10940 = class_2741.field_12484;
    public static final class_2754<class_2756> field_10946 = class_2741.field_12533;
    private final class_8177 blockSetType;

    public class_2323(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = type;
        method_9590(method_9564().method_11657(field_10938, class_2350.field_11043).method_11657(field_10945, false)
                .method_11657(field_10941, class_2750.field_12588).method_11657(field_10940, false)
                .method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10946, field_10938, field_10945, field_10941, field_10940);
    }

    private static class_2338 otherHalf(class_2680 state, class_2338 pos) {
        return state.method_11654(field_10946) == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
    }

    private void setBoth(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, 10);
        class_2338 other = otherHalf(state, pos);
        class_2680 otherState = world.method_8320(other);
        if (otherState.method_27852(this))
            world.method_8652(other, otherState.method_11657(field_10945, state.method_11654(field_10945))
                    .method_11657(field_10940, state.method_11654(field_10940)), 10);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.canOpenByHand) return class_1269.field_5811;
        setBoth(world, pos, state.method_11572(field_10945));
        return class_1269.field_5812;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation, boolean notify) {
        boolean powered = world.method_49803(pos) || world.method_49803(otherHalf(state, pos));
        if (sourceBlock != this && powered != state.method_11654(field_10940))
            setBoth(world, pos, state.method_11657(field_10940, powered).method_11657(field_10945, powered));
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
            class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        class_2756 half = state.method_11654(field_10946);
        // Only the vertical partner is checked here; Minecraft also removes the lower half when
        // the block below can no longer hold it.
        if (direction == (half == class_2756.field_12607 ? class_2350.field_11036 : class_2350.field_11033)) {
            if (!neighborState.method_27852(this) || neighborState.method_11654(field_10946) == half)
                return class_2246.field_10124.method_9564();
            return state.method_11657(field_10938, neighborState.method_11654(field_10938))
                    .method_11657(field_10945, neighborState.method_11654(field_10945))
                    .method_11657(field_10941, neighborState.method_11654(field_10941))
                    .method_11657(field_10940, neighborState.method_11654(field_10940));
        }
        return super.method_9559(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        if (!world.method_8320(pos.method_10084()).method_26166(context)) return null;
        boolean powered = world.method_49803(pos) || world.method_49803(pos.method_10084());
        // The hinge stays at its default value, where Minecraft picks it from neighbouring blocks.
        return method_9564().method_11657(field_10938, context.method_8042()).method_11657(field_10940, powered)
                .method_11657(field_10945, powered).method_11657(field_10946, class_2756.field_12607);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        world.method_8652(pos.method_10084(), state.method_11657(field_10946, class_2756.field_12609), 3);
    }
}
