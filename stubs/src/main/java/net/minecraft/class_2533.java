// Stand-in for Minecraft's TrapdoorBlock (class_2533); not the real class.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2533 extends class_2383 {
    private final class_8177 blockSetType;

    public class_2533(class_8177 type, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = type;
        method_9590(method_9564().method_11657(field_11177, class_2350.field_11043).method_11657(class_2741.field_12537, false)
                .method_11657(class_2741.field_12484, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, class_2741.field_12537, class_2741.field_12484);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!blockSetType.canOpenByHand) return class_1269.field_5811;
        world.method_8652(pos, state.method_11572(class_2741.field_12537), 2);
        return class_1269.field_5812;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation, boolean notify) {
        boolean powered = world.method_49803(pos);
        if (powered != state.method_11654(class_2741.field_12484))
            world.method_8652(pos, state.method_11657(class_2741.field_12484, powered).method_11657(class_2741.field_12537, powered), 2);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean powered = context.method_8045().method_49803(context.method_8037());
        // Facing here always comes from the player's horizontal facing, while Minecraft's trapdoor
        // uses the clicked face when it is horizontal and also sets the top or bottom half from
        // the hit point.
        return method_9564().method_11657(field_11177, context.method_8042().method_10153())
                .method_11657(class_2741.field_12484, powered).method_11657(class_2741.field_12537, powered);
    }
}
