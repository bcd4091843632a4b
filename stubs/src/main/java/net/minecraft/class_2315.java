// Stand-in for Minecraft's DispenserBlock (class_2315); not the real class.
package net.minecraft;

/**
 * Opens its inventory on use but never dispenses, having no triggered state or power handling,
 * unlike Minecraft.
 */
public class class_2315 extends class_2237 {
    public static final class_2754<class_2350> field_10918 = class_2741.field_12525;

    public class_2315(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10918, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10918);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2601(pos, state); }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_10918, context.method_8042().method_10153());
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof class_2601 dispenser) player.method_17355(dispenser);
        return class_1269.field_5812;
    }
}
