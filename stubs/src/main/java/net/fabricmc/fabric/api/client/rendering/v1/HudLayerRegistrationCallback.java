// Stand-in for Fabric API's HudLayerRegistrationCallback; not the real class.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

public interface HudLayerRegistrationCallback {
    Event<HudLayerRegistrationCallback> EVENT = EventFactory.createArrayBacked(HudLayerRegistrationCallback.class, listeners -> drawer -> {
        for (HudLayerRegistrationCallback l : listeners) l.register(drawer);
    });

    void register(LayeredDrawerWrapper layeredDrawer);
}
