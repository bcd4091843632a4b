// Stand-in for Fabric API's InventoryStorage; not the real class.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.class_1263;
import net.minecraft.class_2350;

public interface InventoryStorage {
    static InventoryStorage of(class_1263 inventory, class_2350 direction) {
        return new InventoryStorage() {
        };
    }
}
