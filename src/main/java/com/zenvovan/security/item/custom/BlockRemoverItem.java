/*
 * Item that lets an owner remove the things they own. Using it on a block whose block entity
 * implements IOwnable breaks that block through world.method_22352 with true, but only for the
 * owner. Using it on a SentryEntity the player owns drops a SENTRY_ITEM half a block above the
 * sentry and removes the sentry. A non-owner gets an error naming the owner instead. Both paths
 * call reduceDurability.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.core.IOwnable;
import com.zenvovan.security.core.utils.CustomText;
import com.zenvovan.security.entity.SentryEntity;
import com.zenvovan.security.item.BaseItem;
import com.zenvovan.security.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class BlockRemoverItem extends BaseItem {

	public BlockRemoverItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		final class_1937 world = context.method_8045();
		if (!world.method_8608()) {
			final class_2338 blockPos = context.method_8037();
			final IOwnable ownableBlockEntity = world.method_8321(blockPos) instanceof IOwnable ownable ? ownable : null;
			final class_1657 player = context.method_8036();

			if (player != null) {
				if (ownableBlockEntity != null) {
					if (ownableBlockEntity.isOwnedBy(player)) {
						world.method_22352(blockPos, true);
					} else {
						player.method_7353(CustomText.error("Can't remove, owned by " + ownableBlockEntity.getOwner().getName()), true);
					}
				}
				// Durability drops on every use where world.method_8608() is false and a player is
				// present. This holds even when the block has no IOwnable entity or the removal
				// was refused.
				super.reduceDurability(context.method_8036());
			}
		}
		return super.method_7884(context);
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {

		final class_1937 world = user.method_37908();

		if (!world.method_8608() && entity instanceof SentryEntity sentry) {
			// Wear is applied before the ownership check, so a refused attempt on someone else's
			// sentry still costs durability.
			super.reduceDurability(user);

			if (sentry.isOwnedBy(user)) {
				world.method_8649(new class_1542(world, sentry.method_23317(), sentry.method_23318() + 0.5, sentry.method_23321(), new class_1799(ModItems.SENTRY_ITEM)));
				sentry.method_31472();
				return class_1269.field_5812;
			} else {
				user.method_7353(CustomText.error("Can't remove, owned by " + sentry.getOwner().getName()), true);
				return class_1269.field_5814;
			}
		}

		// Non-sentry targets, and calls where world.method_8608() is true, defer to the
		// superclass.
		return super.method_7847(stack, user, entity, hand);
	}
}
