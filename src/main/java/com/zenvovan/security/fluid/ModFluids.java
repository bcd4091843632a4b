/*
 * Holds the four fake fluid instances and fills them in registerFluids, registering still and
 * flowing variants of fake lava and fake water under ids from SecurityMod.createId. The fields
 * stay null until that method runs, yet FakeWaterFluid, the render handlers and the bucket items
 * in ModItems all read them.
 */
package com.zenvovan.security.fluid;

import com.zenvovan.security.SecurityMod;

import net.minecraft.class_2378;
import net.minecraft.class_3609;
import net.minecraft.class_7923;

public class ModFluids {
	public static class_3609 FAKE_LAVA_STILL;
	public static class_3609 FAKE_LAVA_FLOWING;
	public static class_3609 FAKE_WATER_STILL;
	public static class_3609 FAKE_WATER_FLOWING;

	public static void registerFluids() {
		FAKE_LAVA_STILL = class_2378.method_10230(
				class_7923.field_41173,
				SecurityMod.createId("fake_lava"),
				new FakeLavaFluid.Still()
		);
		FAKE_LAVA_FLOWING = class_2378.method_10230(
				class_7923.field_41173,
				SecurityMod.createId("fake_lava_flowing"),
				new FakeLavaFluid.Flowing()
		);

		FAKE_WATER_STILL = class_2378.method_10230(
				class_7923.field_41173,
				SecurityMod.createId("fake_water"),
				new FakeWaterFluid.Still()
		);
		FAKE_WATER_FLOWING = class_2378.method_10230(
				class_7923.field_41173,
				SecurityMod.createId("fake_water_flowing"),
				new FakeWaterFluid.Flowing()
		);
	}
}
