// Stand-in for Fabric API's IdentifiedLayer; not the real class.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9080;
import net.minecraft.class_9779;

public interface IdentifiedLayer extends class_9080.class_9081 {
    /**
     * Only this one vanilla layer id is defined; Fabric declares one per vanilla HUD layer.
     */
    class_2960 HOTBAR_AND_BARS = class_2960.method_60655("minecraft", "hotbar_and_bars");

    class_2960 id();

    static IdentifiedLayer of(class_2960 id, class_9080.class_9081 layer) {
        return new IdentifiedLayer() {
            @Override
            public class_2960 id() {
                return id;
            }

            @Override
            public void method_55809(class_332 context, class_9779 tickCounter) {
                layer.method_55809(context, tickCounter);
            }
        };
    }
}
