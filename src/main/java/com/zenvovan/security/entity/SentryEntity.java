/*
 * A stationary, invulnerable turret mob that aims at targets and shoots bullets at them while
 * enabled. Its mode and alert flag sit in tracked data synced to clients, and the server tick runs
 * the mode machine, where disabling and enabling each last a fixed number of ticks. The owner
 * toggles it by interacting, and config flags pick what it targets.
 */
package com.zenvovan.security.entity;

import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.core.enums.SentryMode;
import com.zenvovan.security.entity.goal.SentryActiveTargetGoal;
import com.zenvovan.security.item.custom.BlockRemoverItem;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1381;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;

public class SentryEntity extends OwnableMobEntity implements class_1603 {
	private static final class_2940<Boolean> ALERTED = class_2945.method_12791(SentryEntity.class,
			class_2943.field_13323);
	private static final class_2940<Integer> MODE = class_2945.method_12791(SentryEntity.class,
			class_2943.field_13327);

	public final class_7094 idleAnimationState = new class_7094();
	public final class_7094 enablingAnimationState = new class_7094();
	public final class_7094 disablingAnimationState = new class_7094();

	private static final int ANIMATION_DURATION = 20;
	private static final int TARGET_LOST_DELAY = 60;


	private int animationTicks = 0;
	/**
	 * Ticks since the last valid target; the alert flag clears once this reaches
	 * TARGET_LOST_DELAY.
	 */
	private int ticksWithoutTarget = 0;

	public SentryEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
		super(entityType, world);
		// No experience drop, no damage taken and zero movement speed keep it a fixed turret.
		this.field_6194 = 0;
		this.method_5684(true);
		this.method_6125(0.0f);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		builder.method_56912(ALERTED, false);
		builder.method_56912(MODE, SentryMode.ENABLED.ordinal());
	}

	public boolean isAlerted() {
		return this.field_6011.method_12789(ALERTED);
	}

	public SentryMode getMode() {
		int i = this.field_6011.method_12789(MODE);
		// The modulo keeps any stored integer inside the enum; with n modes, a stored n + 1 reads
		// as index 1.
		return SentryMode.values()[i % SentryMode.values().length];
	}

	public void setMode(SentryMode mode) {
		this.field_6011.method_12778(MODE, mode.ordinal());
	}

	private void setAlerted(boolean alerted) {
		this.field_6011.method_12778(ALERTED, alerted);
	}

	public static class_5132.class_5133 createSentryAttributes() {
		return class_1308.method_26828().method_26868(class_5134.field_23716, 100D)
				.method_26868(class_5134.field_23719, 0D).method_26868(class_5134.field_23721, 10D);
	}

	/**
	 * Config is read when goals are set up, so setting changes reach only sentries created later;
	 * players get the owner-aware target goal.
	 */
	protected void method_5959() {
		if (ConfigManager.CONFIG.sentryAttacksPlayers) {
			this.field_6185.method_6277(1, new SentryActiveTargetGoal<>(this, class_1657.class, true));
			this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 60.0F));
		}
		if (ConfigManager.CONFIG.sentryAttacksHostileMobs) {
			this.field_6185.method_6277(1, new class_1400<>(this, class_1588.class, true));
			this.field_6201.method_6277(1, new class_1361(this, class_1588.class, 60.0F));
		}
		// The ranged attack goal, at zero speed, fires at most every 5 ticks at targets within 50
		// blocks.
		this.field_6201.method_6277(3, new class_1381(this, 0.0, 5, 50f));
	}

	@Override
	public void method_5652(class_2487 nbt) {
		nbt.method_10569("SentryMode", getMode().ordinal());
		super.method_5652(nbt);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		if (nbt.method_10545("SentryMode"))
			setMode(SentryMode.values()[nbt.method_10550("SentryMode")]);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Velocity and fall distance are zeroed every tick so it never drifts or builds up fall
		// damage.
		method_18799(class_243.field_1353);
		field_6017 = 0;
		if (!this.method_37908().method_8608()) {
			if (getMode() == SentryMode.ENABLED) {
				class_1309 target = this.method_5968();
				if (target != null && !isOwnedBy(target)) { // Игнорируем владельца
					ticksWithoutTarget = 0;
					setAlerted(true);
					this.method_5988().method_6226(target, 30.0F, 30.0F);
				} else {
					ticksWithoutTarget++;
					if (ticksWithoutTarget >= TARGET_LOST_DELAY) {
						setAlerted(false);
					}
				}
			} else if (getMode() == SentryMode.DISABLING) {
				// animationTicks counts the transition; after 20 ticks the mode settles and the
				// counter resets for the next transition.
				animationTicks++;
				if (animationTicks >= ANIMATION_DURATION) {
					setMode(SentryMode.DISABLED);
					animationTicks = 0;
				}
			} else if (getMode() == SentryMode.ENABLING) {
				animationTicks++;
				if (animationTicks >= ANIMATION_DURATION) {
					setMode(SentryMode.ENABLED);
					animationTicks = 0;
				}
			} else {
				animationTicks = 0;
			}
		}
	}

	@Override
	public void method_5697(class_1297 entity) {
	}

	@Override
	public void method_6091(class_243 movementInput) {
	}

	@Override
	public boolean method_5740() {
		return true;
	}

	@Override
	public void method_7105(class_1309 target, float pullProgress) {
		// A disabled or transitioning sentry, or one aimed at its owner, fires nothing.
		if (getMode() != SentryMode.ENABLED || isOwnedBy(target)) {
			return;
		}
		class_243 spawnPos = this.method_19538().method_1031(0, 1.0, 0);
		// Aims at mid-height: a 1.8-tall target is aimed 0.9 above its feet, from one block above
		// the sentry.
		class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
		class_243 dir = targetPos.method_1020(spawnPos).method_1029();

		// The muzzle is pushed one block along the unit direction, which puts the bullet's start
		// outside the sentry's 1-wide box.
		spawnPos = spawnPos.method_1019(dir);

		BulletEntity bullet = new BulletEntity(ModEntities.BULLET_ENTITY, this.method_37908());
		bullet.method_23327(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
		// Unit direction times 0.65 gives a speed of 0.65 blocks per tick toward the aim point.
		bullet.method_18799(dir.method_1021(0.65f));
		bullet.method_5875(true);
		this.method_37908().method_8649(bullet);
	}

	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		// Holding the block remover passes, so this entity doesn't consume the interaction.
		if (player.method_5998(hand).method_7909() instanceof BlockRemoverItem) {
			return class_1269.field_5811;
		}
		// Only the owner on the server changes mode; clicks during a transition are ignored, yet
		// both sides report success.
		if (!method_37908().method_8608() && isOwnedBy(player)) {
			if (getMode().equals(SentryMode.ENABLED)) {
				setMode(SentryMode.DISABLING);
			} else if (getMode().equals(SentryMode.DISABLED)) {
				setMode(SentryMode.ENABLING);
			}
		}
		return class_1269.field_5812;
	}
}
