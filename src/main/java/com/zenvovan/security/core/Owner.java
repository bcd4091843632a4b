/*
 * Identifies a player by uuid and name strings. An Owner is built from a class_1657 or read back
 * from the compound that toNbtElement writes under the keys "uuid" and "name".
 */
package com.zenvovan.security.core;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

public class Owner implements NbtConvertible {
    private String uuid = "ownerUuid";
    private String name = "ownerName";

    public Owner(class_1657 player) {
        this.uuid = player.method_5845();
        this.name = player.method_5477().getString();
    }

    /**
     * A non-compound element leaves both placeholder strings in place.
     */
    public Owner(class_2520 nbtElement) {
        if (nbtElement instanceof class_2487 compound) {
            this.uuid = compound.method_10558("uuid");
            this.name = compound.method_10558("name");
        }
    }

    public String getUuid() {
        return uuid;
    }
    public String getName() {
        return name;
    }
    /**
     * Both fields must match, so a changed name breaks equality: uuid "u1" with name "A" against
     * "u1" with "B" gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Owner owner) && (this.getName().equals(owner.getName()) && this.getUuid().equals(owner.getUuid()));
    }

    @Override
    public class_2520 toNbtElement() {
        class_2487 compound = new class_2487();
        // These keys must stay identical to the ones the class_2520 constructor reads, or a saved
        // Owner would not round-trip.
        compound.method_10582("uuid", uuid);
        compound.method_10582("name", name);
        return compound;
    }
}
