/*
 * Generates fluid tag data on the client side during data generation by adding this mod's fake
 * fluids to two existing tags from class_3486.
 */
package com.zenvovan.security.datagen;

import com.zenvovan.security.fluid.ModFluids;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3486;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class ModFluidTagProvider extends FabricTagProvider.FluidTagProvider {
	/**
	 * Hands the registry lookup future to the Fabric base class, which finishes resolving it
	 * before the tags are built.
	 */
	public ModFluidTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
		super(output, completableFuture);
	}
	
	@Override
	protected void method_10514(class_7225.class_7874 wrapperLookup) {
		// Both the still and flowing variants are added, so either form of the fake lava counts as
		// a member of tag field_15517, and the fake water likewise of field_15518.
		getOrCreateTagBuilder(class_3486.field_15517)
			.add(ModFluids.FAKE_LAVA_STILL)
			.add(ModFluids.FAKE_LAVA_FLOWING);
		getOrCreateTagBuilder(class_3486.field_15518)
			.add(ModFluids.FAKE_WATER_STILL)
			.add(ModFluids.FAKE_WATER_FLOWING);
	}
}
