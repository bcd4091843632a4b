/*
 * Abstract item base whose reduceDurability damages the player's main-hand stack by 1 through
 * method_7956. When the stack's callback fires, it passes the item to the player's method_20235
 * with the main-hand slot.
 */
package com.zenvovan.security.item;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public abstract class BaseItem extends class_1792 {
	public BaseItem(class_1792.class_1793 settings) {
		super(settings);
	}

	protected void reduceDurability(class_1657 player) {
		class_1937 world = player.method_37908();
		class_1799 stack = player.method_5998(class_1268.field_5808);

		// Call this only on the server, because the world and the player are cast to class_3218
		// and class_3222.
		stack.method_7956(1, (class_3218) world, (class_3222) player, item -> {
			player.method_20235(item, class_1304.field_6173);
		});
	}
}
