// Stand-in for Minecraft's WorldView (class_4538); not the real class.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    class_2874 method_8597();

    default int method_8499(class_2338 pos, class_2350 direction) {
        class_2680 s = method_8320(pos);
        class_2248 b = s.method_26204();
        if (b.method_9506(s)) return b.method_9524(s, this, pos, direction);
        if (b == class_2246.field_10124) return 0;
        // Any non-air, non-emitting block relays neighbours' strong power here; Minecraft relays
        // only through solid blocks.
        int p = 0;
        for (class_2350 d : class_2350.values()) {
            class_2338 n = pos.method_10093(d);
            class_2680 ns = method_8320(n);
            if (ns.method_26204().method_9506(ns)) p = Math.max(p, ns.method_26204().method_9603(ns, this, n, d));
        }
        return p;
    }

    default int method_49804(class_2338 pos) {
        int p = 0;
        for (class_2350 d : class_2350.values()) p = Math.max(p, method_8499(pos.method_10093(d), d));
        return Math.min(p, 15);
    }

    default boolean method_49803(class_2338 pos) {
        return method_49804(pos) > 0;
    }
}
