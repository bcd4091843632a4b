/*
 * Item whose only behaviour is opening the keycard writer menu. method_7836 opens this item's own
 * class_3908 menu when world.field_9236 is false, and it reports class_1269.field_5812 either way.
 * createMenu supplies a KeycardWriterScreenHandler built from the sync id and inventory. Unlike
 * the other tools, it extends class_1792 directly rather than BaseItem.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.screen.KeycardWriterScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3908;

import org.jetbrains.annotations.Nullable;

public class KeycardWriterItem extends class_1792 implements class_3908 {

	public KeycardWriterItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		if (!world.field_9236) {
			player.method_17355(this);
		}
		return class_1269.field_5812;
	}

	@Override
	public class_2561 method_5476() {
		// The title comes from a translation key, whereas the other menu items here return fixed
		// English titles.
		return class_2561.method_43471("item.security.keycard_writer");
	}

	@Nullable
	@Override
	public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
		return new KeycardWriterScreenHandler(syncId, inv);
	}
}
