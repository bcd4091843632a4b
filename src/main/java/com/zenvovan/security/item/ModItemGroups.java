/*
 * Adds the mod's items to five existing creative item groups. It registers one Fabric
 * ItemGroupEvents entries callback per group, and each callback appends its items in the order
 * written. Each call of registerItemGroups registers another set of callbacks.
 */
package com.zenvovan.security.item;

import com.zenvovan.security.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class ModItemGroups {
	/**
	 * This only attaches listeners. The entries are added later, whenever Fabric builds each
	 * group's contents.
	 */
	public static void registerItemGroups() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(ModItems.BLOCK_REINFORCER_LVL1);
			entries.method_45421(ModItems.BLOCK_REINFORCER_LVL2);
			entries.method_45421(ModItems.BLOCK_REINFORCER_LVL3);
			entries.method_45421(ModItems.BLOCK_REMOVER);
			entries.method_45421(ModItems.FAKE_LAVA_BUCKET);
			entries.method_45421(ModItems.FAKE_WATER_BUCKET);
			entries.method_45421(ModItems.WIRE_TOOL);
			entries.method_45421(ModItems.KEYCARD_WRITER);

		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			entries.method_45421(ModItems.IRON_STICK);
			entries.method_45421(ModItems.NETHERITE_STICK);
			entries.method_45421(ModItems.COIL);
		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(entries -> {
			entries.method_45421(ModItems.CAMERA_MONITOR);
			entries.method_45421(ModItems.REMOTE_DETONATOR);
			entries.method_45421(ModItems.REMOTE_DETONATOR_LEVEL2);
			entries.method_45421(ModItems.RED_WIRE);
			entries.method_45421(ModItems.BLACK_WIRE);
			entries.method_45421(ModItems.KEYCARD_LEVEL1);
			entries.method_45421(ModItems.KEYCARD_LEVEL2);
			entries.method_45421(ModItems.KEYCARD_LEVEL3);
			entries.method_45421(ModItems.KEYCARD_LEVEL4);
			entries.method_45421(ModItems.KEYCARD_LEVEL5);

		});

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
			// Every item returned by ModBlocks.getBlockItems goes in first, in that list's order,
			// and INVISIBLE_HINGE follows after them.
			ModBlocks.getBlockItems().forEach(entries::method_45421);
			entries.method_45421(ModItems.INVISIBLE_HINGE);
		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(ModItems.SENTRY_ITEM);
		});

	}

}
