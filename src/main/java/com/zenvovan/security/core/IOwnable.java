/*
 * Lets an implementer expose an Owner and answer ownership checks against a class_1657, a
 * class_1309, an Owner or another IOwnable, all resolved through Owner.equals.
 */
package com.zenvovan.security.core;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

public interface IOwnable {
    Owner getOwner();
    void setPlacedBy(class_1657 player);
    default boolean isOwnedBy(class_1657 player) {
        // Any class_1657 for which method_56992() is true counts as owner even when no Owner is
        // set; the class_1309 overload below has no such check.
        if (player != null && player.method_56992()) return true;
        return player != null && getOwner() != null && getOwner().equals(new Owner(player));
    }
    default boolean isOwnedBy(class_1309 livingEntity) {
        if (livingEntity instanceof class_1657 player) {
            return getOwner() != null && getOwner().equals(new Owner(player));
        }
        return false;
    }
    default boolean isOwnedBy(Owner owner) {
        return owner != null && owner.equals(getOwner());
    }
    /**
     * Delegates to the other side's isOwnedBy(Owner), so the result is false whenever this side's
     * owner is null.
     */
    default boolean hasSameOwnerAs(IOwnable ownable) {
        return ownable != null && ownable.isOwnedBy(this.getOwner());
    }
}
