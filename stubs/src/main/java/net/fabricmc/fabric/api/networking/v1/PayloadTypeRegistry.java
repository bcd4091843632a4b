// Stand-in for Fabric API's PayloadTypeRegistry; not the real class.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends class_2540> {
    /**
     * Only the play-phase registries exist; Fabric also has configuration-phase ones.
     */
    PayloadTypeRegistry<class_9129> S2C = of(), C2S = of();

    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    static PayloadTypeRegistry<class_9129> playS2C() {
        return S2C;
    }

    static PayloadTypeRegistry<class_9129> playC2S() {
        return C2S;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static PayloadTypeRegistry<class_9129> of() {
        return new PayloadTypeRegistry<>() {
            private final Map<class_8710.class_9154<?>, class_8710.class_9155> types = new HashMap<>();

            public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
                if (types.containsKey(id)) throw new IllegalArgumentException("Packet type " + id + " is already registered!");
                class_8710.class_9155 type = new class_8710.class_9155(id, codec);
                types.put(id, type);
                return type;
            }
        };
    }
}
