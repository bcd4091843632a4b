// Stand-in for Minecraft's PlayerInventory (class_1661); not the real class.
package net.minecraft;

public class class_1661 implements class_1263 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(41, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? stacks.get(field_7545) : class_1799.field_8037; }

    /**
     * Merges only in slot order 0 to 35; Minecraft first tries the selected slot and the offhand.
     */
    public void method_7398(class_1799 stack) {
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 s = stacks.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, stack)) {
                int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947());
                s.method_7939(s.method_7947() + n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++)
            if (stacks.get(i).method_7960()) stacks.set(i, stack.method_7971(stack.method_7947()));
        if (!stack.method_7960()) {
            class_1937 world = field_7546.method_37908();
            world.method_8649(new class_1542(world, field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack.method_7971(stack.method_7947())));
        }
    }

    @Override
    public int method_5439() { return stacks.size(); }

    @Override
    public boolean method_5442() {
        for (class_1799 s : stacks) if (!s.method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) { return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037; }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        return s.method_7960() || amount <= 0 ? class_1799.field_8037 : s.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (!s.method_7960()) stacks.set(slot, class_1799.field_8037);
        return s;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) { stacks.set(slot, stack); }

    @Override
    public void method_5431() {
    }

    /**
     * Always true here; Minecraft's also requires that the owner is not removed and that the
     * player is within 8 blocks of it.
     */
    @Override
    public boolean method_5443(class_1657 player) { return true; }

    @Override
    public void method_5448() { stacks.replaceAll(s -> class_1799.field_8037); }
}
