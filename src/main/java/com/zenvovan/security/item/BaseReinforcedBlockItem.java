/*
 * Block item that, after a successful placement, records the placing player as the owner of the
 * new block entity and tells that player's client which position it owns. It runs the normal
 * placement first. Then, on the server side only, it looks up the block entity at the context
 * position and, when that is an OwnableBlockEntity, calls setPlacedBy and sends an
 * OwnershipS2CPayload.
 */
package com.zenvovan.security.item;

import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.networking.payload.OwnershipS2CPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public class BaseReinforcedBlockItem extends class_1747 {
	public BaseReinforcedBlockItem(class_2248 block, class_1792.class_1793 settings) {
		super(block, settings);
	}

	@Override
	public class_1269 method_7712(class_1750 context) {
		class_1269 result = super.method_7712(context);
		// Ownership is assigned only when placement succeeded; the original result is returned
		// either way.
		if (result.method_23665()) {
			class_1937 world = context.method_8045();
			if (!world.method_8608()) {
				class_2338 pos = context.method_8037();
				var blockEntity = world.method_8321(pos);
				if (blockEntity instanceof OwnableBlockEntity reinforcedBlockEntity) {
					// Because this branch runs only off the client, the player can be cast to the
					// class_3222 that ServerPlayNetworking.send needs.
					class_3222 player = (class_3222) context.method_8036();
					reinforcedBlockEntity.setPlacedBy(player);
					ServerPlayNetworking.send(player, new OwnershipS2CPayload(pos));
				}
			}
		}
		return result;
	}
}
