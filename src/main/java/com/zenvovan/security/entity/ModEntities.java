/*
 * Registers the bullet and sentry entity types as static fields, so loading this class puts both
 * into the entity type registry, and calling registerEntities loads it. registerEntities then
 * attaches the sentry's default attributes, which a mob type needs before any instance is created.
 */
package com.zenvovan.security.entity;

import com.zenvovan.security.SecurityMod;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
	/**
	 * Small 0.1 by 0.1 box, tracked to clients within 8 blocks and synced every 10 ticks.
	 */
	public static final class_1299<BulletEntity> BULLET_ENTITY = class_2378.method_10230(class_7923.field_41177,
			SecurityMod.createId("bullet"),
			FabricEntityTypeBuilder.create(class_1311.field_17715, BulletEntity::new)
					.dimensions(class_4048.method_18385(0.1f, 0.1f)).trackRangeBlocks(8).trackedUpdateRate(10)
					.build(class_5321.method_29179(class_7924.field_41266, SecurityMod.createId("bullet"))));

	/**
	 * 1 wide and 1.8 tall, tracked within 80 blocks and synced every 3 ticks.
	 */
	public static final class_1299<SentryEntity> SENTRY_ENTITY = class_2378.method_10230(class_7923.field_41177,
			SecurityMod.createId("sentry"),
			FabricEntityTypeBuilder
					.create(class_1311.field_17715, SentryEntity::new).dimensions(class_4048.method_18385(1f, 1.8f))
					.trackRangeBlocks(80).trackedUpdateRate(3)
					.build(class_5321.method_29179(class_7924.field_41266, SecurityMod.createId("sentry"))));

	public static void registerEntities() {
		SecurityMod.LOGGER.info("Registering Mod Entities for security");

		FabricDefaultAttributeRegistry.register(SENTRY_ENTITY, SentryEntity.createSentryAttributes());
	}
}
