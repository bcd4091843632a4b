// Stand-in for Minecraft's ItemStack (class_1799); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count, damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == null || count <= 0 || item == class_1802.field_8162; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public int method_7914() { return method_7909().maxCount; }

    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.count = n;
        count -= n;
        return split;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public int method_7919() { return damage; }

    /**
     * Damage is skipped here only for a creative player with permission level 2 or more, and no
     * enchantment changes the amount; Minecraft skips it for any creative player and applies
     * Unbreaking.
     */
    public void method_7956(int amount, class_3218 world, class_3222 player, Consumer<class_1792> breakCallback) {
        int max = method_7909().maxDamage;
        if (max <= 0 || player != null && player.method_56992()) return;
        damage += amount;
        if (damage >= max) {
            class_1792 broken = method_7909();
            method_7934(1);
            breakCallback.accept(broken);
        }
    }

    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); }

    public class_1269 method_7920(class_1657 user, class_1309 entity, class_1268 hand) { return method_7909().method_7847(this, user, entity, hand); }

    /**
     * Only damage and custom data are written, so any other component in the map is lost;
     * Minecraft encodes every component through its codec.
     */
    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        class_2487 nbt = (class_2487) prefix, components = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10569("count", method_7947());
        if (damage > 0) components.method_10569("minecraft:damage", damage);
        class_9279 data = method_57824(class_9334.field_49628);
        if (data != null) components.method_10566("minecraft:custom_data", data.method_57461());
        if (!components.method_33133()) nbt.method_10566("components", components);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 element) {
        if (!(element instanceof class_2487 nbt)) return Optional.empty();
        class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(nbt.method_10558("id"))), nbt.method_10550("count"));
        class_2487 components = nbt.method_10562("components");
        stack.damage = components.method_10550("minecraft:damage");
        if (components.method_10545("minecraft:custom_data"))
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(components.method_10562("minecraft:custom_data")));
        return stack.method_7960() ? Optional.empty() : Optional.of(stack);
    }
}
