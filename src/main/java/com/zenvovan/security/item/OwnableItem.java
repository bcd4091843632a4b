/*
 * Stores and checks a stack's owner inside the stack's field_49628 component, under the key
 * "owner". getNbt and setNbt read and write that component as a compound. setOwner writes the
 * player's Owner into it, getOwner reads it back or returns null, and isOwnedBy compares the
 * stored owner with the player.
 */
package com.zenvovan.security.item;

import com.zenvovan.security.core.Owner;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public abstract class OwnableItem extends BaseItem {
	private static final String KEY_OWNER = "owner";

	public OwnableItem(class_1792.class_1793 settings) {
		super(settings);
	}

	// Helper method to get NBT from ItemStack
	protected static class_2487 getNbt(class_1799 stack) {
		class_9279 comp = stack.method_57824(class_9334.field_49628);
		// A missing component yields a fresh empty compound, so setOwner can add its key even on a
		// stack that has no data yet.
		return comp != null ? comp.method_57461() : new class_2487();
	}

	// Helper method to set NBT on ItemStack
	protected static void setNbt(class_1799 stack, class_2487 nbt) {
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	public static void setOwner(class_1799 stack, class_1657 player) {
		class_2487 nbt = getNbt(stack);
		nbt.method_10566(KEY_OWNER, new Owner(player).toNbtElement());
		setNbt(stack, nbt);
	}

	public static Owner getOwner(class_1799 stack) {
		class_2487 nbt = getNbt(stack);
		// 10 is the compound tag type
		if (!nbt.method_10573(KEY_OWNER, 10)) {
			return null;
		}
		return new Owner(nbt.method_10580(KEY_OWNER));
	}

	public static boolean isOwnedBy(class_1799 stack, class_1657 player) {
		// When method_56992 is true for the player, the check passes without reading any stored
		// owner.
		if (player.method_56992()) {
			return true;
		}
		Owner owner = getOwner(stack);
		// A stack with no compound under "owner" counts as unowned, so the result is false.
		if (owner == null) {
			return false;
		}
		// Relies on Owner.equals to compare the stored owner with one built from the player.
		return owner.equals(new Owner(player));
	}
}
