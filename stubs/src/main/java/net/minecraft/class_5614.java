// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614); not the real class.
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    class class_5615 {
        private final class_5599 loadedEntityModels;
        private final class_918 itemRenderer = new class_918();

        public class_5615(class_5599 loadedEntityModels) {
            this.loadedEntityModels = loadedEntityModels;
        }

        public class_630 method_32140(class_5601 modelLayer) {
            return loadedEntityModels.method_32072(modelLayer);
        }

        public class_918 method_43335() {
            return itemRenderer;
        }
    }
}
