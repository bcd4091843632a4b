// Stand-in for Minecraft's CraftingResultInventory (class_1731); not the real class.
package net.minecraft;

public class class_1731 implements class_1263 {
    private class_1799 stack = class_1799.field_8037;

    public int method_5439() {
        return 1;
    }

    public boolean method_5442() {
        return stack.method_7960();
    }

    /**
     * Minecraft ignores the index, but here any index but 0 reads empty and writes nothing.
     */
    public class_1799 method_5438(int slot) {
        return slot == 0 ? stack : class_1799.field_8037;
    }

    public class_1799 method_5434(int slot, int amount) {
        return method_5441(slot);
    }

    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (slot == 0) stack = class_1799.field_8037;
        return s;
    }

    public void method_5447(int slot, class_1799 stack) {
        if (slot == 0) this.stack = stack;
    }

    public void method_5431() {
    }

    public boolean method_5443(class_1657 player) {
        return true;
    }

    public void method_5448() {
        stack = class_1799.field_8037;
    }
}
