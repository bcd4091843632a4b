/*
 * Item that opens a reinforcer menu on use, plus a static routine that swaps a block for its
 * reinforced counterpart. method_7836 opens this class's own class_3908 menu, and createMenu then
 * builds a BlockReinforcerScreenHandler. The menu does not open if the item's registry path
 * contains "lvl1". convertBlock looks up the replacement with ModBlocks.getReinforcedBlock and
 * places its default state. It then records the player as placer on the new OwnableBlockEntity and
 * calls method_7956 with an amount of 1 on the stack in the player's active hand.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.block.BaseReinforcedBlock;
import com.zenvovan.security.block.ModBlocks;
import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.core.utils.CustomText;
import com.zenvovan.security.item.BaseItem;
import com.zenvovan.security.screen.BlockReinforcerScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class BlockReinforcerItem extends BaseItem implements class_3908 {

	public BlockReinforcerItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// The check reads this item's own registry id path on every use, so a reinforcer
		// registered with "lvl1" in its name never opens the menu.
		final boolean islvl1 = class_7923.field_41178.method_10221(this).method_12832().contains("lvl1");

		// The menu opens only when world.method_8608() is false and the hand is
		// class_1268.field_5808; other hands fall straight through to the superclass result.
		if (!world.method_8608() && hand == class_1268.field_5808 && !islvl1) {
			user.method_17355(this);
		}

		return super.method_7836(world, user, hand);
	}

	public class_2561 method_5476() {
		return class_2561.method_30163("Block Reinforcer");
	}

	@Nullable
	@Override
	public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
		return new BlockReinforcerScreenHandler(syncId, playerInventory);
	}

	/**
	 * Returns true only when a replacement was placed. "Already reinforced" and "unsupported
	 * block" both message the player and return false, but they still reach the wear step at the
	 * end.
	 */
	public static boolean convertBlock(class_1937 world, class_2338 blockPos, class_1657 player) {
		boolean successfullyReinforced = false;
		if (!world.method_8608()) {
			final class_2680 oldState = world.method_8320(blockPos);
			final class_2248 oldBlock = oldState.method_26204();
			final class_2338 originalPos = blockPos.method_10062();
			// Notify listeners only
			final int flags = 2;
			if (!(oldBlock instanceof BaseReinforcedBlock)) {
				final BaseReinforcedBlock baseReinforcedBlock = ModBlocks.getReinforcedBlock(oldBlock);
				if (baseReinforcedBlock != null) {
					final boolean blockUpdated = world.method_8652(originalPos,
							baseReinforcedBlock.method_9564(), flags);

					// A failed method_8652 returns before the wear step, so the stack is left
					// untouched in that case.
					if (!blockUpdated) {
						SecurityMod.LOGGER.warn("It was not possible to update the block at: " + originalPos);
						return false;
					}

					// The cast assumes that any block entity at the new position is an
					// OwnableBlockEntity; a null result just skips recording the placer.
					final OwnableBlockEntity reinforcedBlockEntity = (OwnableBlockEntity) world
							.method_8321(originalPos);
					if (reinforcedBlockEntity != null)
						reinforcedBlockEntity.setPlacedBy(player);

					successfullyReinforced = true;
				} else {
					player.method_7353(CustomText.error("Can't reinforce this kind of block!"), true);
				}
			} else {
				player.method_7353(CustomText.error("Block already reinforced!"), true);
			}
			// This uses the hand reported by player.method_6058 rather than a passed-in hand, so
			// it wears whichever stack that hand holds.
			final class_1799 itemStack = player.method_5998(player.method_6058());

			itemStack.method_7956(1, (class_3218) world, (class_3222) player,
					item -> player.method_20235(item, class_1304.field_6173));
		}

		return successfullyReinforced;
	}
}
