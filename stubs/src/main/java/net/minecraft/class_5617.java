// Stand-in for Minecraft's EntityRendererFactory (class_5617); not the real class.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 ctx);

    class class_5618 {
        private final class_5599 loadedEntityModels;

        public class_5618(class_5599 loadedEntityModels) {
            this.loadedEntityModels = loadedEntityModels;
        }

        public class_630 method_32167(class_5601 layer) {
            return loadedEntityModels.method_32072(layer);
        }
    }
}
