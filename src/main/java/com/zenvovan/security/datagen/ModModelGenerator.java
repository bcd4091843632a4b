/*
 * Writes block state and model data for the mod's blocks, and item models for several items,
 * during Fabric data generation. generateBlockStateModels walks every declared field of ModBlocks
 * by reflection. Fields with GenerateModel that hold an IVanillaPlusBlock get a single-variant
 * block state plus a model textured from their vanilla block. Fields with GenerateSecretDoorModel
 * go to generateDoorModel instead. generateItemModels then registers item models by hand, and
 * method_10321 names the provider.
 */
package com.zenvovan.security.datagen;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.PitfallTrapBlock;
import com.zenvovan.security.block.SecretDoorBlock;
import com.zenvovan.security.core.IVanillaPlusBlock;
import com.zenvovan.security.core.annotation.GenerateModel;
import com.zenvovan.security.core.annotation.GenerateSecretDoorModel;
import com.zenvovan.security.item.ModItems;

import java.lang.reflect.Field;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10400;
import net.minecraft.class_10401;
import net.minecraft.class_10410;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;

@Environment(EnvType.CLIENT)
public class ModModelGenerator extends FabricModelProvider {
	public ModModelGenerator(FabricDataOutput dataOutput) {
		super(dataOutput);
	}
	
	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
		// Fields are read with get(null), so they must be static; an IllegalAccessException, such
		// as from a field this class may not access, stops generation as a RuntimeException.
		for (Field field : ModBlocks.class.getDeclaredFields()) {
			try {
				if (field.isAnnotationPresent(GenerateModel.class)) {
					// Annotated fields that do not hold an IVanillaPlusBlock are skipped without
					// any output.
					if (field.get(null) instanceof IVanillaPlusBlock block) {
						class_2248 vanillaBlock = block.getVanillaBlock();
						
						// Every such block gets one block state variant pointing at the model id
						// class_4941.method_25842 derives from the block itself, which the
						// branches below then write.
						blockStateModelGenerator.field_22830.accept(
							class_4925.method_25770((class_2248) block, class_4935.method_25824().method_25828(class_4936.field_22887,
								class_4941.method_25842((class_2248) block))));
						
						if (block instanceof PitfallTrapBlock pitfallTrapBlock) {
							// generate models for PitfallTrapBlock
							if (vanillaBlock != null) {
								// Both texture keys come from the vanilla block, and the parent is
								// PITFALL_TRAP's own model with those two keys required; with no
								// vanilla block nothing is written, though the block state above
								// still names the model.
								class_4944 textures = class_4944.method_25883(class_4945.field_23006, class_4941.method_25842(pitfallTrapBlock.getVanillaBlock()))
									.method_25868(class_4945.field_23012, class_4941.method_25842(pitfallTrapBlock.getVanillaBlock()));
								getBlockModel(ModBlocks.PITFALL_TRAP, class_4945.field_23006, class_4945.field_23012).method_25846(pitfallTrapBlock, textures, blockStateModelGenerator.field_22831);
							}
						} else {
							// tinted cube_all model textured with the vanilla block
							new class_4942(Optional.of(SecurityMod.createId("block/cube_all_tinted")), Optional.empty(), class_4945.field_23010).method_25846((class_2248) block, generateTextureMap(vanillaBlock), blockStateModelGenerator.field_22831);
						}
					}
				} else if (field.isAnnotationPresent(GenerateSecretDoorModel.class)) {
					// Checked only when GenerateModel is absent; the cast throws
					// ClassCastException if the field holds something other than a
					// SecretDoorBlock.
					generateDoorModel(blockStateModelGenerator, (SecretDoorBlock) field.get(null));
				}
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * Model whose parent is the block's own model id and which requires no texture keys; used for
	 * the dispenser item model.
	 */
	private static class_4942 getBlockModel(class_2248 block) {
		return new class_4942(Optional.of(class_4941.method_25842(block)), Optional.empty(), new class_4945[0]);
	}
	
	private static class_4942 getBlockModel(class_2248 block, class_4945... requiredTextureKeys) {
		return new class_4942(Optional.of(class_4941.method_25842(block)), Optional.empty(), requiredTextureKeys);
	}
	
	private static class_4944 generateTextureMap(class_2248 block) {
		// Binds the single texture key the tinted cube_all parent requires to the given block's
		// model id.
		return new class_4944().method_25868(class_4945.field_23010, class_4941.method_25842(block));
	}
	
	/**
	 * Uses the vanilla block's id for both slots of the texture map, writes eight door models from
	 * the class_4943 templates, and passes their ids to method_25609 in this fixed order.
	 */
	private static void generateDoorModel(class_4910 blockStateModelGenerator, SecretDoorBlock secretDoorBlock) {
		// create the texture map
		class_2248 vanillaBlock = secretDoorBlock.getVanillaBlock();
		class_2960 identifier = class_4941.method_25842(vanillaBlock);
		class_4944 textureMap = class_4944.method_35910(identifier, identifier);
		
		// generate each model
		class_2960 bottomLeft = class_4943.field_38016.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 bottomLeftOpen = class_4943.field_38017.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 bottomRight = class_4943.field_38018.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 bottomRightOpen = class_4943.field_38019.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 topLeft = class_4943.field_38020.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 topLeftOpen = class_4943.field_38021.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 topRight = class_4943.field_38022.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		class_2960 topRightOpen = class_4943.field_38023.method_25846(secretDoorBlock, textureMap, blockStateModelGenerator.field_22831);
		
		// Create the blockState JSON
		blockStateModelGenerator.field_22830.accept(
			class_4910.method_25609(secretDoorBlock, bottomLeft, bottomLeftOpen, bottomRight, bottomRightOpen, topLeft, topLeftOpen, topRight, topRightOpen));
	}
	
	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		// Each of these items gets a model built from the class_4943.field_22938 template.
		itemModelGenerator.method_65442(ModBlocks.REINFORCED_DOOR.method_8389(), class_4943.field_22938);
		itemModelGenerator.method_65442(ModBlocks.REINFORCED_RETINAL_DOOR.method_8389(), class_4943.field_22938);
		itemModelGenerator.method_65442(ModBlocks.STONE_SECRET_DOOR.method_8389(), class_4943.field_22938);
		itemModelGenerator.method_65442(ModBlocks.COBBLESTONE_SECRET_DOOR.method_8389(), class_4943.field_22938);
		itemModelGenerator.method_65442(ModBlocks.OAK_SECRET_DOOR.method_8389(), class_4943.field_22938);
		itemModelGenerator.method_65442(ModItems.INVISIBLE_HINGE, class_4943.field_22938);
		
		// Registered through field_55245 directly, with a composite that wraps the block's model
		// id and one class_10400 entry, instead of a template.
		itemModelGenerator.field_55245.method_65460(ModBlocks.GRASS_PITFALL_TRAP.method_8389(),
			class_10410.method_65483(class_4941.method_25842(ModBlocks.GRASS_PITFALL_TRAP),
				new class_10401[]{new class_10400(0.5f, 1.0f)}));
		itemModelGenerator.method_65442(ModBlocks.REINFORCED_DISPENSER.method_8389(), getBlockModel(class_2246.field_10200));
	}
	
	@Override
	public String method_10321() {
		return "SecurityMod Model Provider";
	}
}
