/*
 * Builds the reinforced chest's client model as a base part named main and a lid part attached to
 * it as a child. The static factory lays out the boxes and texture offsets. The constructor looks
 * the parts up by those same names, and getLid hands the lid to callers so it can be posed apart
 * from the base.
 */
package com.zenvovan.security.model;

import com.zenvovan.security.SecurityMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/**
 * Model for the reinforced storage.
 */
@Environment(EnvType.CLIENT)
public class ReinforcedChestModel extends class_3879 {
	public static final class_5601 LAYER_LOCATION = new class_5601(SecurityMod.createId("reinforced_chest"), "main");
	public static final class_2960 TEXTURE_LOCATION = SecurityMod.createId("textures/entity/reinforced_chest.png");
	private final class_630 main;
	private final class_630 lid;

	public ReinforcedChestModel(class_630 root) {
		super(root, class_1921::method_23572);
		this.main = root.method_32086("main");
		// The lid is a child of main, not of root, so it has to be looked up from main.
		this.lid = main.method_32086("lid");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 meshDefinition = new class_5609();
		class_5610 root = meshDefinition.method_32111();
		// The base boxes span x -15 to -1 and z 1 to 15. The pivot (8, 0, -8) shifts them to x -7
		// to 7 and z -7 to 7, which centres the 14-wide chest.
		class_5610 main = root.method_32117(
				"main",
				class_5606.method_32108()

						// Bottom #1
						.method_32101(0, 18)
						.method_32098(-15.0F, 0.0F, 1.0F, 14.0F, 1.0F, 14.0F, new class_5605(0.0F))

						// Side #1
						.method_32101(0, 55)
						.method_32098(-15.0F, 1.0F, 1.0F, 14.0F, 8.0F, 1.0F, new class_5605(0.0F))

						// Side #2
						.method_32101(31, 55)
						.method_32098(-15.0F, 1.0F, 14.0F, 14.0F, 8.0F, 1.0F, new class_5605(0.0F))

						// Door #1
						.method_32101(0, 34)
						.method_32098(-2.0F, 1.0F, 2.0F, 1.0F, 8.0F, 12.0F, new class_5605(0.0F))

						// Door #2
						.method_32101(27, 34)
						.method_32098(-15.0F, 1.0F, 2.0F, 1.0F, 8.0F, 12.0F, new class_5605(0.0F)),
				class_5603.method_32090(8.0F, 0.0F, -8.0F)
		);
		// The lid's pivot is relative to main, so it lands at (0, 9, 7), on top of the 8-high
		// walls that start at y 1. Its boxes run toward negative z from there, so turning the lid
		// about this pivot swings it like a hinge.
		main.method_32117(
				"lid",
				class_5606.method_32108()

						// Top
						.method_32101(0, 0)
						.method_32098(-7.0F, 0.0F, -14.0F, 14.0F, 3.0F, 14.0F, new class_5605(0.0F))

						// Lock
						.method_32101(54, 34)
						.method_32098(-1.0F, -1.8F, -15.0F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(-8.0F, 9.0F, 15.0F)
		);
		// The 64 by 64 sheet covers every offset used above, up to 54,34 for the lock.
		return class_5607.method_32110(meshDefinition, 64, 64);
	}

	public class_630 getLid() { return this.lid; }
}
