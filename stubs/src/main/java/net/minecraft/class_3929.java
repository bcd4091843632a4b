// Stand-in for Minecraft's HandledScreens (class_3929); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A second registration replaces the first; Minecraft throws IllegalStateException on
        // duplicates.
        PROVIDERS.put(type, provider);
    }

    public static <T extends class_1703> void method_17541(@Nullable class_3917<T> type, class_310 client, int id, class_2561 title) {
        if (type != null) open(type.method_17390(id, client.field_1724.method_31548()), title);
    }

    @SuppressWarnings("unchecked")
    public static void open(class_1703 handler, class_2561 title) {
        class_310 client = class_310.method_1551();
        class_3930<class_1703, ?> provider = (class_3930<class_1703, ?>) PROVIDERS.get(handler.method_17358());
        // Returns silently; Minecraft logs a warning.
        if (provider == null) return;
        class_437 screen = provider.create(handler, client.field_1724.method_31548(), title);
        client.field_1724.field_7512 = handler;
        client.method_1507(screen);
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
