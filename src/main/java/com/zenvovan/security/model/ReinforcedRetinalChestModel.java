/*
 * Reuses the reinforced chest geometry and lid lookup unchanged and declares only its own layer
 * and texture IDs.
 */
package com.zenvovan.security.model;

import com.zenvovan.security.SecurityMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class ReinforcedRetinalChestModel extends ReinforcedChestModel {
	/**
	 * These fields hide the parent's fields of the same name, so which one is read depends on the
	 * class named in the access.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(SecurityMod.createId("reinforced_retinal_chest"), "main");
	public static final class_2960 TEXTURE_LOCATION = SecurityMod.createId("textures/entity/reinforced_retinal_chest.png");

	public ReinforcedRetinalChestModel(class_630 root) {
		super(root);
	}
}
