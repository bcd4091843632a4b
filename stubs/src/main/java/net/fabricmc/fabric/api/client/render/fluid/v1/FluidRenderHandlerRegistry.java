// Stand-in for Fabric API's FluidRenderHandlerRegistry; not the real class.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3611;

public interface FluidRenderHandlerRegistry {
    FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry() {
        private final Map<class_3611, FluidRenderHandler> handlers = new HashMap<>();

        @Override
        public FluidRenderHandler get(class_3611 fluid) {
            // Unregistered fluids give null; Fabric's registry also knows the vanilla water and
            // lava handlers.
            return handlers.get(fluid);
        }

        @Override
        public void register(class_3611 still, class_3611 flow, FluidRenderHandler renderer) {
            handlers.put(still, renderer);
            handlers.put(flow, renderer);
        }
    };

    FluidRenderHandler get(class_3611 fluid);

    void register(class_3611 still, class_3611 flow, FluidRenderHandler renderer);
}
