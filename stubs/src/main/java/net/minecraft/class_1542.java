// Stand-in for Minecraft's ItemEntity (class_1542); not the real class.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, world);
        this.stack = stack;
        method_23327(x, y, z);
    }

    public class_1799 method_6983() { return stack; }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /**
     * Saves nothing here; Minecraft's item entity writes its stack to NBT.
     */
    @Override
    public void method_5652(class_2487 nbt) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }
}
