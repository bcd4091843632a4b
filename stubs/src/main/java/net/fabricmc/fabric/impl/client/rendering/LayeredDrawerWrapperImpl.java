// Stand-in for Fabric API's HUD layer list; not the real class.
package net.fabricmc.fabric.impl.client.rendering;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.IdentifiedLayer;
import net.fabricmc.fabric.api.client.rendering.v1.LayeredDrawerWrapper;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9080;
import net.minecraft.class_9779;

public class LayeredDrawerWrapperImpl implements LayeredDrawerWrapper {
    public final List<IdentifiedLayer> layers = new ArrayList<>();

    @Override
    public LayeredDrawerWrapper addLayer(IdentifiedLayer layer) {
        layers.add(layer);
        return this;
    }

    @Override
    public LayeredDrawerWrapper attachLayerAfter(class_2960 afterThis, class_2960 identifier, class_9080.class_9081 layer) {
        int i = 0;
        while (i < layers.size() && !layers.get(i).id().equals(afterThis)) i++;
        layers.add(Math.min(i + 1, layers.size()), IdentifiedLayer.of(identifier, layer));
        return this;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        for (IdentifiedLayer layer : layers) layer.method_55809(context, tickCounter);
    }
}
