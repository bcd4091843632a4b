/*
 * A gravity-free projectile that moves by its own velocity each tick and checks for hits along the
 * way. It deals fixed damage to a struck entity on the server and removes itself on any hit or
 * when its lifetime ends.
 */
package com.zenvovan.security.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

public class BulletEntity extends class_1676 {
	private final float BULLET_DAMAGE = 15f;
	/**
	 * Decremented once per tick, so 200 gives about ten seconds of flight at the usual 20 ticks a
	 * second.
	 */
	private int lifeTicks = 200;

	public BulletEntity(class_1299<? extends BulletEntity> entityType, class_1937 world) {
		super(entityType, world);
		this.method_5857(new class_238(-0.35, 0.0, -0.35, 0.35, 0.35, 0.35));
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
	}

	@Override
	public void method_5773() {
		super.method_5773();
		this.method_5784(class_1313.field_6308, this.method_18798());

		// A hit test along the current velocity; anything other than a miss is passed to the
		// collision handler.
		class_239 hitResult = class_1675.method_49997(this, this::method_26958);
		if (hitResult.method_17783() != class_239.class_240.field_1333) {
			this.method_7488(hitResult);
		}

		lifeTicks--;
		if (lifeTicks <= 0) {
			this.method_5650(class_1297.class_5529.field_26999);
		}
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
		this.method_5650(class_1297.class_5529.field_26999);
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		// Damage is applied only on the server; the client copy just disappears through the
		// collision handler.
		if (!this.method_37908().method_8608()) {
			class_1297 target = entityHitResult.method_17782();
			class_1282 damageSource = this.method_37908().method_48963().method_48830();
			target.method_64397((class_3218) this.method_37908(), damageSource, BULLET_DAMAGE);
			this.method_5650(class_1297.class_5529.field_26999);
		}
	}

	@Override
	public boolean method_5740() {
		return true;
	}
}
