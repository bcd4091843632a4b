// Stand-in for Minecraft's AbstractBlock (class_4970); not the real class.
package net.minecraft;

import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public abstract class_1792 method_8389();

    public float method_36555() { return field_23155.hardness; }

    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
            class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation, boolean notify) {
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23155.collidable ? state.method_26218(world, pos) : class_259.method_1073();
    }

    protected boolean method_9506(class_2680 state) { return false; }

    protected int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }

    protected int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }

    /**
     * Returns the replaceable flag alone; Minecraft's block also refuses when the placing stack is
     * this block's own item.
     */
    protected boolean method_9616(class_2680 state, class_1750 context) { return field_23155.replaceable; }

    protected class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15785(); }

    public static class class_2251 {
        float hardness;
        float resistance;
        class_2498 sounds;
        boolean collidable = true;
        boolean opaque = true;
        boolean replaceable;
        boolean liquid;
        boolean air;
        class_5321<class_2248> key;

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 o = block.field_23155, s = new class_2251();
            s.hardness = o.hardness;
            s.resistance = o.resistance;
            s.sounds = o.sounds;
            s.collidable = o.collidable;
            s.opaque = o.opaque;
            s.replaceable = o.replaceable;
            s.liquid = o.liquid;
            s.air = o.air;
            return s;
        }

        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_36557(float hardness) { this.hardness = hardness; return this; }

        public class_2251 method_36558(float resistance) { this.resistance = Math.max(0.0F, resistance); return this; }

        public class_2251 method_9634() { collidable = false; opaque = false; return this; }

        public class_2251 method_22488() { opaque = false; return this; }

        public class_2251 method_51371() { replaceable = true; return this; }

        public class_2251 method_51177() { liquid = true; return this; }

        public class_2251 method_63500(class_5321<class_2248> key) { this.key = key; return this; }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        private class_2680 self() { return (class_2680) this; }

        public class_2248 method_26204() { return owner(); }

        public boolean method_27852(class_2248 block) { return method_26204() == block; }

        public boolean method_26215() { return method_26204().field_23155.air; }

        public boolean method_31709() { return method_26204() instanceof class_2343; }

        public boolean method_26166(class_1750 context) { return method_26204().method_9616(self(), context); }

        public class_2680 method_26186(class_2470 rotation) { return method_26204().method_9598(self(), rotation); }

        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return method_26204().method_9530(self(), world, pos, class_3726.method_16194());
        }

        public class_3610 method_26227() { return method_26204().method_9545(self()); }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return method_26204().method_9549(self(), world, pos, class_3726.method_16194());
        }
    }
}
