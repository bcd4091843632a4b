// Stand-in for Minecraft's CraftingInventory (class_1715); not the real class.
package net.minecraft;

import java.util.List;

public class class_1715 implements class_8566 {
    private final class_2371<class_1799> stacks;
    private final class_1703 handler;
    private final int width, height;

    public class_1715(class_1703 handler, int width, int height) {
        this.stacks = class_2371.method_10213(width * height, class_1799.field_8037);
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    public int method_5439() {
        return stacks.size();
    }

    public boolean method_5442() {
        for (class_1799 s : stacks) if (!s.method_7960()) return false;
        return true;
    }

    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037;
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        if (s.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = s.method_7971(amount);
        handler.method_7609(this);
        return taken;
    }

    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (!s.method_7960()) stacks.set(slot, class_1799.field_8037);
        return s;
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        handler.method_7609(this);
    }

    public void method_5431() {
    }

    public boolean method_5443(class_1657 player) {
        return true;
    }

    public void method_5448() {
        stacks.replaceAll(s -> class_1799.field_8037);
    }

    public int method_17398() {
        return width;
    }

    public int method_17397() {
        return height;
    }

    public List<class_1799> method_54454() {
        return stacks;
    }
}
