// Stand-in for Minecraft's PersistentStateManager (class_26); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    /**
     * Saved state is held in memory as NBT here, while Minecraft writes it to files in the world's
     * data folder.
     */
    private final Map<String, class_2487> saved = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 s = loaded.get(id);
        if (s == null) {
            class_2487 nbt = saved.get(id);
            s = nbt != null ? type.deserializer.apply(nbt, null) : type.constructor.get();
            loaded.put(id, s);
        }
        return (T) s;
    }

    public void save() {
        loaded.forEach((id, s) -> saved.put(id, s.method_75(new class_2487(), null)));
    }

    public void reload() {
        save();
        loaded.clear();
    }
}
