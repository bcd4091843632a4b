// Stand-in for Minecraft's FlowableFluid (class_3609); not the real class.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public static final class_2746 field_15902 = class_2746.method_11825("falling");
    public static final class_2758 field_15900 = class_2758.method_11867("level", 1, 8);
    private static final class_2350[] SIDES = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        builder.method_11667(field_15902);
    }

    public abstract class_3611 method_15750();

    public abstract class_3611 method_15751();

    protected abstract boolean method_15737(class_3218 world);

    protected abstract void method_15730(class_1936 world, class_2338 pos, class_2680 state);

    protected abstract int method_15733(class_4538 world);

    protected abstract int method_15739(class_4538 world);

    public class_3610 method_15728(int level, boolean falling) {
        return method_15750().method_15785().method_11657(field_15900, level).method_11657(field_15902, falling);
    }

    public class_3610 method_15729(boolean falling) {
        return method_15751().method_15785().method_11657(field_15902, falling);
    }

    protected static int method_15741(class_3610 state) {
        if (state.method_15771()) return 0;
        return 8 - Math.min(state.method_15761(), 8) + (state.method_11654(field_15902) ? 8 : 0);
    }

    void flowTick(class_3218 world, class_2338 pos, class_2680 blockState) {
        class_3610 fluid = blockState.method_26227();
        if (fluid.method_15769()) return;
        if (!fluid.method_15771()) {
            class_3610 updated = updatedState(world, pos);
            if (updated != fluid) {
                if (updated.method_15769()) {
                    world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
                    return;
                }
                class_2680 state = updated.method_15759();
                world.method_8652(pos, state, 3);
                world.method_64310(pos, state.method_26204(), method_15789(world));
                fluid = updated;
            }
        }
        class_2338 down = pos.method_10074();
        class_2680 below = world.method_8320(down);
        class_3610 belowFluid = below.method_26227();
        boolean ours = belowFluid.method_15772().method_15780(this);
        if (ours ? !belowFluid.method_15771() : canFlowInto(world, down, below, class_2350.field_11033, 8)) {
            if (!ours || belowFluid.method_15761() < 8) place(world, down, below, method_15728(8, true));
            // Stops after flowing down; Minecraft's fluid also spreads sideways from here when at
            // least three sources border it.
            return;
        }
        int level = fluid.method_15761() - method_15739(world);
        if (level <= 0) return;
        // Spreads into every side that accepts it alike; Minecraft's fluid favours the sides whose
        // path leads soonest to a drop.
        for (class_2350 d : SIDES) {
            class_2338 p = pos.method_10093(d);
            class_2680 s = world.method_8320(p);
            if (canFlowInto(world, p, s, d, level)) place(world, p, s, method_15728(level, false));
        }
    }

    private class_3610 updatedState(class_3218 world, class_2338 pos) {
        int max = 0, sources = 0;
        for (class_2350 d : SIDES) {
            class_3610 n = world.method_8320(pos.method_10093(d)).method_26227();
            if (!n.method_15772().method_15780(this)) continue;
            if (n.method_15771()) sources++;
            max = Math.max(max, n.method_15761());
        }
        if (sources >= 2 && method_15737(world)) {
            class_2680 below = world.method_8320(pos.method_10074());
            class_3610 bf = below.method_26227();
            if (bf.method_15769() ? !below.method_26215() && !below.method_26204().field_23155.replaceable
                    : bf.method_15771() && bf.method_15772().method_15780(this))
                return method_15729(false);
        }
        if (world.method_8320(pos.method_10084()).method_26227().method_15772().method_15780(this)) return method_15728(8, true);
        int level = max - method_15739(world);
        return level <= 0 ? class_3612.field_15906.method_15785() : method_15728(level, false);
    }

    private boolean canFlowInto(class_3218 world, class_2338 pos, class_2680 state, class_2350 direction, int level) {
        class_3610 f = state.method_26227();
        if (f.method_15769()) return state.method_26215() || state.method_26204().field_23155.replaceable;
        if (f.method_15772().method_15780(this)) return !f.method_15771() && f.method_15761() < level;
        return f.method_15772().method_15777(f, world, pos, this, direction);
    }

    private void place(class_3218 world, class_2338 pos, class_2680 old, class_3610 fluid) {
        if (!old.method_26215() && old.method_26227().method_15769()) method_15730(world, pos, old);
        class_2680 state = fluid.method_15759();
        world.method_8652(pos, state, 3);
        world.method_64310(pos, state.method_26204(), method_15789(world));
    }
}
