// Stand-in for Fabric API's BlockRenderLayerMap; not the real class.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_3611;

public interface BlockRenderLayerMap {
    Map<Object, class_1921> LAYERS = new HashMap<>();

    /**
     * Only stores layers in a map, whereas Fabric's real map makes the renderer use them.
     */
    BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap() {
        @Override
        public void putBlock(class_2248 block, class_1921 renderLayer) {
            LAYERS.put(block, renderLayer);
        }

        @Override
        public void putFluids(class_1921 renderLayer, class_3611... fluids) {
            for (class_3611 f : fluids) LAYERS.put(f, renderLayer);
        }
    };

    void putBlock(class_2248 block, class_1921 renderLayer);

    void putFluids(class_1921 renderLayer, class_3611... fluids);
}
