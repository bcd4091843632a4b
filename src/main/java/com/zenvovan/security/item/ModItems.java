/*
 * Declares and registers the mod's items as static final fields. Each is built with settings whose
 * key from method_63686 uses the same name that is passed to registerItem. Registration happens
 * during class initialization, so registerItems only logs, and calling it is what forces the class
 * to load. The two bucket items read ModFluids fields in their initializers, so
 * ModFluids.registerFluids must run before this class is first touched, or the buckets are built
 * around null fluids. Durabilities for the wire tool, the first two block reinforcers and the
 * block remover are read from ConfigManager.CONFIG once, when the class loads, so later config
 * changes do not reach these items.
 */
package com.zenvovan.security.item;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.fluid.ModFluids;
import com.zenvovan.security.item.custom.BlockReinforcerItem;
import com.zenvovan.security.item.custom.BlockRemoverItem;
import com.zenvovan.security.item.custom.CameraMonitorItem;
import com.zenvovan.security.item.custom.KeycardItem;
import com.zenvovan.security.item.custom.KeycardWriterItem;
import com.zenvovan.security.item.custom.RemoteDetonatorItem;
import com.zenvovan.security.item.custom.SentryItem;
import com.zenvovan.security.item.custom.WireToolItem;

import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
	/**
	 * BaseItem is abstract, so the trailing {} creates an anonymous subclass that adds no
	 * behaviour.
	 */
	public static final class_1792 INVISIBLE_HINGE = registerItem("invisible_hinge", new BaseItem(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("invisible_hinge")))) {});
	public static final class_1792 RED_WIRE = registerItem("red_wire", new BaseItem(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("red_wire")))) {});
	public static final class_1792 BLACK_WIRE = registerItem("black_wire", new BaseItem(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("black_wire")))) {});
	/**
	 * The method_7895 value comes from config and is captured as a plain int at class load.
	 */
	public static final class_1792 WIRE_TOOL = registerItem("wire_tool",
			new WireToolItem(new class_1792.class_1793().method_7889(1).method_7895(ConfigManager.CONFIG.wireToolDurability)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("wire_tool")))) {});
	public static final class_1792 SENTRY_ITEM = registerItem("sentry",
			new SentryItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("sentry")))));
	public static final class_1792 BLOCK_REINFORCER_LVL1 = registerItem("block_reinforcer_lvl1",
			new BlockReinforcerItem(new class_1792.class_1793().method_7889(1).method_7895(ConfigManager.CONFIG.blockReinforcerLvl1Durability)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("block_reinforcer_lvl1")))));
	public static final class_1792 BLOCK_REINFORCER_LVL2 = registerItem("block_reinforcer_lvl2",
			new BlockReinforcerItem(new class_1792.class_1793().method_7889(1).method_7895(ConfigManager.CONFIG.blockReinforcerLvl2Durability)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("block_reinforcer_lvl2")))));
	/**
	 * Unlike levels 1 and 2, level 3 gets no method_7895 value, so no configured durability is
	 * applied to it.
	 */
	public static final class_1792 BLOCK_REINFORCER_LVL3 = registerItem("block_reinforcer_lvl3",
			new BlockReinforcerItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("block_reinforcer_lvl3")))));
	public static final class_1792 BLOCK_REMOVER = registerItem("block_remover",
			new BlockRemoverItem(new class_1792.class_1793().method_7889(1).method_7895(ConfigManager.CONFIG.blockRemoverDurability)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("block_remover")))));
	/**
	 * Plain class_1792 instances with no custom behaviour of their own.
	 */
	public static final class_1792 IRON_STICK = registerItem("iron_stick", new class_1792(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("iron_stick")))));
	public static final class_1792 NETHERITE_STICK = registerItem("netherite_stick", new class_1792(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("netherite_stick")))));
	/**
	 * Built around ModFluids.FAKE_LAVA_STILL as it stands at class load, so that field must
	 * already be set by ModFluids.registerFluids.
	 */
	public static final class_1792 FAKE_LAVA_BUCKET = registerItem("fake_lava_bucket",
			new class_1755(ModFluids.FAKE_LAVA_STILL,
					new class_1792.class_1793()
							.method_7896(class_1802.field_8550)
							.method_7889(1)
							.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("fake_lava_bucket")))
			));
	/**
	 * Same construction as the lava bucket, using ModFluids.FAKE_WATER_STILL, which must likewise
	 * already be set.
	 */
	public static final class_1792 FAKE_WATER_BUCKET = registerItem("fake_water_bucket",
			new class_1755(ModFluids.FAKE_WATER_STILL,
					new class_1792.class_1793()
							.method_7896(class_1802.field_8550)
							.method_7889(1)
							.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("fake_water_bucket")))
			));
	public static final class_1792 CAMERA_MONITOR = registerItem("camera_monitor",
			new CameraMonitorItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("camera_monitor")))) {});
	public static final class_1792 REMOTE_DETONATOR = registerItem("remote_detonator",
			new RemoteDetonatorItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("remote_detonator")))) {});
	/**
	 * The trailing 5 goes to a two-argument RemoteDetonatorItem constructor, while the first
	 * detonator uses the one-argument form.
	 */
	public static final class_1792 REMOTE_DETONATOR_LEVEL2 = registerItem("remote_detonator_level2",
			new RemoteDetonatorItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("remote_detonator_level2"))), 5) {});
	public static final class_1792 KEYCARD_WRITER = registerItem("keycard_writer",
			new KeycardWriterItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("keycard_writer")))) {});
	/**
	 * The five keycards differ only in the level number passed to KeycardItem, 1 through 5.
	 */
	public static final class_1792 KEYCARD_LEVEL1 = registerItem("keycard_level1",
			new KeycardItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("keycard_level1"))), 1) {});
	public static final class_1792 KEYCARD_LEVEL2 = registerItem("keycard_level2",
			new KeycardItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("keycard_level2"))), 2) {});
	public static final class_1792 KEYCARD_LEVEL3 = registerItem("keycard_level3",
			new KeycardItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("keycard_level3"))), 3) {});
	public static final class_1792 KEYCARD_LEVEL4 = registerItem("keycard_level4",
			new KeycardItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("keycard_level4"))), 4) {});
	public static final class_1792 KEYCARD_LEVEL5 = registerItem("keycard_level5",
			new KeycardItem(new class_1792.class_1793().method_7889(1)
					.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("keycard_level5"))), 5) {});
	/**
	 * Unlike IRON_STICK, COIL is an anonymous subclass of class_1792, which adds no behaviour.
	 */
	public static final class_1792 COIL = registerItem("coil", new class_1792(new class_1792.class_1793()
			.method_63686(class_5321.method_29179(class_7924.field_41197, SecurityMod.createId("coil")))) {});

	/**
	 * Registers the item under SecurityMod.createId(name); each field above passes the same name
	 * here and to method_63686 in its settings.
	 */
	private static class_1792 registerItem(String name, class_1792 item) {
		return class_2378.method_10230(class_7923.field_41178, SecurityMod.createId(name), item);
	}

	/**
	 * Holds no registering code itself; it matters only because the first call runs the static
	 * initializers above.
	 */
	public static void registerItems() {
		SecurityMod.LOGGER.info("Registering Mod Items for security");
	}

}
