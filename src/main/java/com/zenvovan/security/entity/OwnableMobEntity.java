/*
 * A mob base class that remembers which player placed it and keeps that owner across saves under
 * the "owner" tag.
 */
package com.zenvovan.security.entity;

import com.zenvovan.security.core.IOwnable;
import com.zenvovan.security.core.Owner;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public class OwnableMobEntity extends class_1308 implements IOwnable {
	private Owner owner;


	public OwnableMobEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		// With no owner nothing is written, so a reload leaves the field null.
		if (owner != null) {
			nbt.method_10566("owner", owner.toNbtElement());
		}
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		// A missing tag leaves the current owner unchanged.
		if (nbt.method_10545("owner")) {
			owner = new Owner(nbt.method_10580("owner"));
		}
	}

	@Override
	public Owner getOwner() {
		return owner;
	}

	@Override
	public void setPlacedBy(class_1657 player) {
		owner = new Owner(player);
	}
}
