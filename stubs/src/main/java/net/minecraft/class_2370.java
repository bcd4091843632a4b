// Stand-in for Minecraft's SimpleRegistry (class_2370); not the real class.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries map both ways; one entry may take a second id, unlike Minecraft's registry.
 */
public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    void add(class_2960 id, T entry) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id);
        byId.put(id, entry);
        ids.put(entry, id);
    }

    @Override public class_2960 method_10221(T entry) { return ids.get(entry); }
    @Override public T method_63535(class_2960 id) { return byId.get(id); }
    @Override public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    @Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
