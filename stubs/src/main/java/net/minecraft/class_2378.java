// Stand-in for Minecraft's Registry (class_2378); not the real class.
package net.minecraft;

public interface class_2378<T> extends Iterable<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return method_10230(registry, key.method_29177(), entry); }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) { return new class_6880.class_6883<>(method_10230(registry, id, entry)); }

    class_2960 method_10221(T entry);
    T method_63535(class_2960 id);
    boolean method_10250(class_2960 id);
}
