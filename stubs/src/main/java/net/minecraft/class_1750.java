// Stand-in for Minecraft's ItemPlacementContext (class_1750); not the real class.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    protected boolean canReplaceExisting = true;

    public class_1750(class_1838 context) {
        this(context.world, context.player, context.hand, context.stack, context.hit);
    }

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.canReplaceExisting = world.method_8320(hit.method_17777()).method_26166(this);
    }

    @Override
    public class_2338 method_8037() { return canReplaceExisting ? super.method_8037() : placementPos; }

    public class_2350 method_7715() {
        if (player == null) return class_2350.field_11043;
        class_243 look = player.method_5828(1.0F);
        class_2350 best = class_2350.field_11043;
        double max = -2;
        for (class_2350 d : class_2350.values()) {
            double dot = d.method_10148() * look.field_1352 + d.method_10164() * look.field_1351 + d.method_10165() * look.field_1350;
            if (dot > max) {
                max = dot;
                best = d;
            }
        }
        return best;
    }

    public boolean method_7716() { return canReplaceExisting || world.method_8320(method_8037()).method_26166(this); }
}
