/*
 * Stores a keycard's code, level, writer and write time in the stack's data. When the card is used
 * on a keycard device, it passes the stored code to that device. The tooltip shows who wrote the
 * card and when. writeData sets these keys, and the static getters read them back with fallbacks
 * for absent keys, which the use and tooltip methods rely on.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.core.IKeycardUnlockableDevice;
import com.zenvovan.security.core.Owner;
import com.zenvovan.security.item.OwnableItem;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class KeycardItem extends OwnableItem {
	private static final String KEY_CODE = "keycard_code";
	private static final String KEY_LEVEL = "keycard_level";
	private static final String KEY_WRITTEN_ON = "written_on";

	private static final DateTimeFormatter FORMATTER = DateTimeFormatter
			.ofPattern("yyyy-MM-dd HH:mm:ss");

	/**
	 * Set once by the constructor; this, not the level stored by writeData, is the level handed to
	 * devices on use.
	 */
	int accessLevel;

	public KeycardItem(class_1792.class_1793 settings, int accessLevel) {
		super(settings);
		this.accessLevel = accessLevel;
	}

	// --- NBT accessors ---

	public static String getCode(class_1799 stack) {
		final class_2487 nbt = getNbt(stack);
		// Null means no code was ever written, and the use handler then leaves the device alone.
		return nbt.method_10545(KEY_CODE) ? nbt.method_10558(KEY_CODE) : null;
	}

	public static int getLevel(class_1799 stack) {
		final class_2487 nbt = getNbt(stack);
		return nbt.method_10550(KEY_LEVEL);
	}

	// --- Write keycard data ---

	@SuppressWarnings("deprecation")
	public static void writeData(class_1799 stack, String code, int level, class_1657 player) {
		setOwner(stack, player);
		final class_2487 nbt = getNbt(stack);
		nbt.method_10582(KEY_CODE, code);
		nbt.method_10569(KEY_LEVEL, level);
		// Wall-clock milliseconds; the tooltip shows this value both raw, as an ID, and formatted
		// as a date.
		nbt.method_10544(KEY_WRITTEN_ON, System.currentTimeMillis());

		setNbt(stack, nbt);
	}

	public static long getWrittenAt(class_1799 stack) {
		final class_2487 nbt = getNbt(stack);
		// -1 marks a card that was never written; the tooltip's writtenAt >= 0 test relies on it.
		return nbt.method_10545(KEY_WRITTEN_ON) ? nbt.method_10537(KEY_WRITTEN_ON) : -1L;
	}

	// --- Use on keycard-unlockable devices ---

	@Override
	public class_1269 method_7884(class_1838 context) {
		final class_1937 world = context.method_8045();
		if (world.method_8608())
			return class_1269.field_5812;

		final var hitBlockEntity = world.method_8321(context.method_8037());
		if (hitBlockEntity instanceof IKeycardUnlockableDevice device) {
			// The cast is reached only past the method_8608 check and only when the hit block
			// entity is a keycard device.
			final class_3222 player = (class_3222) context.method_8036();

			final class_1799 stack = context.method_8041();
			final String code = KeycardItem.getCode(stack);

			if (code != null)
				device.unlockWithKeycard(code, accessLevel, player);
		}

		// Reached whether or not a device was hit or unlocked.
		return super.method_7884(context);
	}

	// --- Tooltip ---

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		super.method_7851(stack, context, tooltip, type);

		final Owner owner = OwnableItem.getOwner(stack);
		final long writtenAt = getWrittenAt(stack);

		if (owner != null)
			tooltip.add(class_2561.method_43469("gui.security.keycard.tooltip_written_by", owner.getName())
					.method_27692(class_124.field_1080));

		if (writtenAt >= 0) {
			// Uses the host's default zone, so writtenAt 0 reads as 1970-01-01 00:00:00 only where
			// that zone is UTC.
			final String humanDate = LocalDateTime
					.ofInstant(Instant.ofEpochMilli(writtenAt), ZoneId.systemDefault())
					.format(FORMATTER);

			tooltip.add(class_2561.method_43469("gui.security.keycard.tooltip_id", writtenAt)
					.method_27692(class_124.field_1063));

			tooltip.add(class_2561.method_43469("gui.security.keycard.tooltip_written_on", humanDate)
					.method_27692(class_124.field_1063));
		}
	}
}
