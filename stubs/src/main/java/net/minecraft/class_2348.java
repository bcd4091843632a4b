// Stand-in for Minecraft's SimpleDefaultedRegistry (class_2348); not the real class.
package net.minecraft;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId) { this.defaultId = class_2960.method_60654(defaultId); }

    @Override public T method_63535(class_2960 id) {
        T v = super.method_63535(id);
        return v != null ? v : super.method_63535(defaultId);
    }

    @Override public class_2960 method_10221(T entry) {
        class_2960 id = super.method_10221(entry);
        return id != null ? id : defaultId;
    }
}
