// Stand-in for Minecraft's PacketCodecs (class_9135); not the real class.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9135 {
    class_9139<class_2540, Boolean> field_48547 = codec(class_2540::writeBoolean, class_2540::readBoolean);
    class_9139<class_2540, Integer> field_49675 = codec(class_2540::writeInt, class_2540::readInt);
    class_9139<class_2540, String> field_48554 = codec(class_2540::method_10814, class_2540::method_19772);

    private static <V> class_9139<class_2540, V> codec(BiConsumer<class_2540, V> write, Function<class_2540, V> read) {
        return new class_9139<>() {
            public V decode(class_2540 buf) {
                return read.apply(buf);
            }

            public void encode(class_2540 buf, V value) {
                write.accept(buf, value);
            }
        };
    }
}
