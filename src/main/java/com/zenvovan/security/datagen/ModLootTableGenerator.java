/*
 * Builds block loot tables by scanning ModBlocks with reflection, so a block gets a table only
 * when its field carries GenerateLoot.
 */
package com.zenvovan.security.datagen;

import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.TeslaCoilBlock;
import com.zenvovan.security.core.annotation.GenerateLoot;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class ModLootTableGenerator extends FabricBlockLootTableProvider {
	protected ModLootTableGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(dataOutput, registryLookup);
	}
	
	@Override
	public void method_10379() {
		// Every declared field is checked, including ones without the annotation, which are
		// skipped.
		for (Field field : ModBlocks.class.getDeclaredFields()) {
			try {
				if (field.isAnnotationPresent(GenerateLoot.class)) {
					// Passing null reads the field as static; an annotated instance field would
					// throw here instead.
					class_2248 block = (class_2248) field.get(null);
					// Instances of class_2323 and TeslaCoilBlock get the table from method_46022,
					// registered through method_45988; every other annotated block goes through
					// method_46025.
					if (block instanceof class_2323 || block instanceof TeslaCoilBlock) {
						method_45988(block, method_46022(block));
					} else {
						method_46025(block);
					}
				}
			} catch (IllegalAccessException e) {
				// A field that cannot be read stops the whole run rather than leaving a block
				// without a table.
				throw new RuntimeException(e);
			}
		}
	}
}
