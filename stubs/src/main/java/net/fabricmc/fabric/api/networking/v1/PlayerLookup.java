// Stand-in for Fabric API's PlayerLookup; not the real class.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import net.minecraft.class_1923;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    public static Collection<class_3222> tracking(class_3218 world, class_1923 pos) {
        // Returns all world players, ignoring pos, unlike Fabric.
        return new ArrayList<>(world.method_18456());
    }
}
