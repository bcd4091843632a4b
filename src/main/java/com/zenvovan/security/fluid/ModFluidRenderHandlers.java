/*
 * Client-only setup that gives the four fake fluids their rendering. Each still/flowing pair gets
 * one SimpleFluidRenderHandler built from two vanilla texture ids and a tint, and both pairs are
 * put in the same render layer from class_1921.method_23583. It reads ModFluids static fields, so
 * ModFluids.registerFluids must run first; otherwise those fields are still null when they are
 * passed here.
 */
package com.zenvovan.security.fluid;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class ModFluidRenderHandlers {
	public static void registerRenderHandlers() {
		FluidRenderHandler fakeLavaHandler = new SimpleFluidRenderHandler(
				class_2960.method_60654("minecraft:block/lava_still"),
				class_2960.method_60654("minecraft:block/lava_flow"),
				0xFFFFFF
		);

		// Reuse the vanilla water textures with the default water tint
		FluidRenderHandler fakeWaterHandler = new SimpleFluidRenderHandler(
				class_2960.method_60654("minecraft:block/water_still"),
				class_2960.method_60654("minecraft:block/water_flow"),
				0x3F76E4
		);

		// One handler covers both variants of a fluid, so still and flowing blocks of the same
		// fluid look alike apart from the texture chosen.
		FluidRenderHandlerRegistry.INSTANCE.register(ModFluids.FAKE_LAVA_STILL, ModFluids.FAKE_LAVA_FLOWING, fakeLavaHandler);
		FluidRenderHandlerRegistry.INSTANCE.register(ModFluids.FAKE_WATER_STILL, ModFluids.FAKE_WATER_FLOWING, fakeWaterHandler);

		BlockRenderLayerMap.INSTANCE.putFluids(class_1921.method_23583(),
				ModFluids.FAKE_LAVA_STILL,
				ModFluids.FAKE_LAVA_FLOWING
		);
		BlockRenderLayerMap.INSTANCE.putFluids(class_1921.method_23583(),
				ModFluids.FAKE_WATER_STILL,
				ModFluids.FAKE_WATER_FLOWING
		);
	}
}
