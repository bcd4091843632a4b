// Stand-in for Minecraft's Block (class_2248); not the real class.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Drops skip loot tables: breaking a block spawns one of its own item at the block centre.
 */
public class class_2248 extends class_4970 implements class_1935 {
    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;
    private class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        stateManager = builder.method_11668(class_2680::new);
        method_9590(stateManager.method_11664());
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_2586 blockEntity,
            @Nullable class_1297 entity, class_1799 tool) {
        method_9577(world, pos, new class_1799(state.method_26204().method_8389()));
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) return;
        // Unlike Minecraft, there is no random offset and no tile-drop game rule check.
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() { return stateManager; }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { defaultState = state; }

    @Nullable
    public class_2680 method_9605(class_1750 context) { return method_9564(); }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
    }

    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { return state; }

    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity,
            class_1799 tool) {
        // Skips Minecraft's stat and exhaustion updates.
        method_9511(state, world, pos, blockEntity, player, tool);
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    public float method_9520() { return field_23155.resistance; }

    @Override
    public class_1792 method_8389() {
        class_1792 air = class_1802.field_8162;
        // Scans the item registry for it, rescanning on each call while none matches.
        if (item == null)
            for (class_1792 i : class_7923.field_41178)
                if (i instanceof class_1747 b && b.method_7711() == this) item = i;
        return item != null ? item : air;
    }

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
