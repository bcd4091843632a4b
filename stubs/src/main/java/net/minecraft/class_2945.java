// Stand-in for Minecraft's DataTracker (class_2945); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries;

    class_2945(Map<class_2940<?>, Object> entries) {
        this.entries = entries;
    }

    /**
     * Returns a new key with no id, unlike Minecraft, which numbers keys per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) { return new class_2940<>(); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) entries.get(data); }

    public <T> void method_12778(class_2940<T> data, T value) { entries.put(data, value); }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            entries.put(data, value);
            return this;
        }

        public class_2945 method_56911() { return new class_2945(entries); }
    }
}
