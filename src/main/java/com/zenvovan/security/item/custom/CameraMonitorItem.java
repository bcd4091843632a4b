/*
 * Item that links up to nine security cameras by position and opens a monitor menu. Using it on a
 * SecurityCameraBlock the player owns calls linkCamera. That method stores a compound entry
 * holding slot, X, Y, Z and label in a "Cameras" list inside the stack's class_9334.field_49628
 * component. unlinkSlot, getCameras, getCameraLabel and countLinked read or edit that same list,
 * and each edit reads through getOrCreateNbt and writes back with setNbt. Using it in the air
 * opens CameraMonitorScreenHandler only when at least one camera is linked, and the tooltip lists
 * the linked slots.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.block.SecurityCameraBlock;
import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.item.BaseItem;
import com.zenvovan.security.screen.CameraMonitorScreenHandler;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3908;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class CameraMonitorItem extends BaseItem implements class_3908 {

	/**
	 * Slots are stored 0-based (0 to 8); messages, default labels and the tooltip show them
	 * 1-based.
	 */
	public static final int MAX_CAMERAS = 9;

	// NBT keys
	private static final String KEY_CAMERAS = "Cameras";
	private static final String KEY_SLOT = "Slot";
	private static final String KEY_X = "X";
	private static final String KEY_Y = "Y";
	private static final String KEY_Z = "Z";
	private static final String KEY_LABEL = "Label";

	// Sentinel return values for linkCamera
	private static final int RESULT_ALREADY_LINKED = -2;
	/**
	 * Both sentinels are negative, so they cannot collide with a real slot index. The value -1
	 * also serves as the "nothing found yet" start value of the free-slot search.
	 */
	private static final int RESULT_NO_AVAILABLE_SLOTS = -1;

	public CameraMonitorItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * Returns the chosen 0-based slot or a sentinel. Example: entries at slots 0, 1 and 3 mark
	 * used[0], used[1] and used[3], so slot 2 is picked, labelled "CAM-3" and reported to the
	 * player as 3. Gaps left by unlinkSlot are refilled first. The duplicate check runs first, so
	 * a known position returns -2 even when every slot is full.
	 */
	public int linkCamera(class_1799 stack, class_2338 pos) {
		final class_2487 nbt = getOrCreateNbt(stack);
		final class_2499 list = getCameraList(nbt);

		// Already linked? Return early
		for (int i = 0; i < list.size(); i++) {
			final class_2487 e = list.method_10602(i);

			// Duplicates are matched by exact X, Y and Z only; the stored slot number plays no
			// part.
			if (e.method_10550(KEY_X) == pos.method_10263() && e.method_10550(KEY_Y) == pos.method_10264() && e.method_10550(KEY_Z) == pos.method_10260()) {
				return RESULT_ALREADY_LINKED;
			}
		}

		// Find first free slot (0-based internally)
		final boolean[] used = new boolean[MAX_CAMERAS];

		for (int i = 0; i < list.size(); i++) {
			final int s = list.method_10602(i).method_10550(KEY_SLOT);
			// Stored slot values outside 0 to 8 are ignored rather than marked as used.
			if (s >= 0 && s < MAX_CAMERAS)
				used[s] = true;
		}

		int free = RESULT_NO_AVAILABLE_SLOTS;
		for (int i = 0; i < MAX_CAMERAS; i++) {
			if (!used[i]) {
				free = i;
				break;
			}
		}
		if (free == RESULT_NO_AVAILABLE_SLOTS) {
			return RESULT_NO_AVAILABLE_SLOTS;
		}

		// Build and store new slot entry (0-based, display with +1)
		final class_2487 entry = new class_2487();
		entry.method_10569(KEY_SLOT, free);
		entry.method_10569(KEY_X, pos.method_10263());
		entry.method_10569(KEY_Y, pos.method_10264());
		entry.method_10569(KEY_Z, pos.method_10260());
		// Default label: 1-based for display to user
		entry.method_10582(KEY_LABEL, "CAM-" + (free + 1));
		// The entry is appended, so list order follows link order, not slot order; readers look
		// entries up by the Slot key.
		list.add(entry);

		// Writing the list and the compound back is what puts the change on the stack, because
		// getOrCreateNbt may have returned a fresh compound the stack does not hold.
		nbt.method_10566(KEY_CAMERAS, list);
		setNbt(stack, nbt);
		return free;
	}

	/** Removes the camera linked to the given 0-based slot index. */
	public void unlinkSlot(class_1799 stack, int slot) {
		final class_2487 nbt = getOrCreateNbt(stack);

		final class_2499 list = getCameraList(nbt);

		// Removes every entry with that slot. An unknown slot leaves the list unchanged, yet the
		// data is still written back, which creates it on a stack that had none.
		list.removeIf(el -> ((class_2487) el).method_10550(KEY_SLOT) == slot);
		nbt.method_10566(KEY_CAMERAS, list);
		setNbt(stack, nbt);
	}

	/** Returns a 9-element array indexed by 0-based slot; null means unlinked. */
	public static class_2338[] getCameras(class_1799 stack) {
		// Entries with slots outside 0 to 8 are skipped; if two entries share a slot, the later
		// one wins.
		final class_2338[] result = new class_2338[MAX_CAMERAS];

		final class_2487 nbt = getNbt(stack);
		if (nbt == null)
			return result;

		final class_2499 list = getCameraList(nbt);

		for (int i = 0; i < list.size(); i++) {
			final class_2487 e = list.method_10602(i);
			final int slot = e.method_10550(KEY_SLOT); // 0-based
			if (slot >= 0 && slot < MAX_CAMERAS) {
				result[slot] = new class_2338(e.method_10550(KEY_X), e.method_10550(KEY_Y), e.method_10550(KEY_Z));
			}
		}
		return result;
	}

	/**
	 * Returns the custom label for a 0-based slot, or null if unlinked.
	 * A stack without data gets the default label.
	 */
	public static String getCameraLabel(class_1799 stack, int slot) {
		final class_2487 nbt = getNbt(stack);

		// Without data, any slot gets its default label, e.g. slot 2 gives "CAM-3". Callers pair
		// this with getCameras to skip unlinked slots.
		if (nbt == null)
			return "CAM-" + (slot + 1);

		final class_2499 list = getCameraList(nbt);

		for (int i = 0; i < list.size(); i++) {
			final class_2487 e = list.method_10602(i);
			if (e.method_10550(KEY_SLOT) == slot)
				return e.method_10558(KEY_LABEL);
		}
		return null;
	}

	/**
	 * Counts raw list entries, including any with out-of-range slots, so it can exceed the number
	 * of non-null entries from getCameras.
	 */
	public static int countLinked(class_1799 stack) {
		final class_2487 nbt = getNbt(stack);
		return nbt == null ? 0 : getCameraList(nbt).size();
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		final class_1799 stack = player.method_5998(hand);
		if (!world.field_9236) {
			// An empty monitor returns class_1269.field_5814 with a message instead of opening the
			// menu.
			if (countLinked(stack) == 0) {
				player.method_7353(class_2561.method_43471("gui.security.camera_monitor.no_camera_linked"), true);
				return class_1269.field_5814;
			}
			player.method_17355(this);
		}
		return class_1269.field_5812;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		final class_1937 world = context.method_8045();

		// The block check runs regardless of world.method_8608(), so any camera target returns
		// field_5812 and skips the superclass. Linking itself happens only when that call is
		// false.
		if (world.method_8320(context.method_8037()).method_26204() instanceof SecurityCameraBlock) {
			if (!world.method_8608()) {
				final class_1657 player = context.method_8036();
				final class_2586 blockEntity = world.method_8321(context.method_8037());

				if (player != null && blockEntity instanceof OwnableBlockEntity ownableBlockEntity) {

					if (ownableBlockEntity.isOwnedBy(player)) {
						final int result = linkCamera(context.method_8041(), context.method_8037());

						switch (result) {
							case RESULT_ALREADY_LINKED -> player.method_7353(
									class_2561.method_43471("gui.security.camera_monitor.already_linked"), true);
							case RESULT_NO_AVAILABLE_SLOTS -> player.method_7353(
									class_2561.method_43471("gui.security.camera_monitor.no_slots_available"), true);
							// Any non-negative result is a slot index, shown 1-based in the
							// message.
							default -> player.method_7353(
									class_2561.method_43469("gui.security.camera_monitor.camera_linked", result + 1), true);
						}
					} else {
						player.method_7353(class_2561.method_43471("gui.security.camera_monitor.not_owner"), true);
					}
				}
			}
			return class_1269.field_5812;
		}
		return super.method_7884(context);
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		final int count = countLinked(stack);
		if (count == 0) {
			tooltip.add(class_2561.method_43471("item.security.camera_monitor.tooltip_unlinked")
					.method_27692(class_124.field_1080));
		} else {
			tooltip.add(class_2561.method_43469("item.security.camera_monitor.tooltip_linked", count, MAX_CAMERAS)
					.method_27692(class_124.field_1075));
			final class_2338[] cams = getCameras(stack);
			// getCameraLabel rescans the list for each of the nine slots. A line is shown only
			// when both position and label exist, e.g. "  [1] CAM-1  (10, 64, -5)".
			for (int i = 0; i < MAX_CAMERAS; i++) {
				final String cameraLabel = getCameraLabel(stack, i);
				if (cams[i] != null && cameraLabel != null) {
					tooltip.add(class_2561.method_43470(String.format(
							"  [%d] %s  (%d, %d, %d)",
							i + 1, cameraLabel,
							cams[i].method_10263(),
							cams[i].method_10264(),
							cams[i].method_10260()))
							.method_27692(class_124.field_1062));
				}
			}
		}
	}

	// 9 = list tag type, 10 = compound tag type
	private static class_2499 getCameraList(class_2487 nbt) {
		// A missing or differently typed "Cameras" key yields a new empty list, so callers never
		// get null. That list is stored only once linkCamera or unlinkSlot writes it back.
		return nbt.method_10573(KEY_CAMERAS, 9)
				? nbt.method_10554(KEY_CAMERAS, 10)
				: new class_2499();
	}

	public static class_2487 getNbt(class_1799 stack) {
		final class_9279 comp = stack.method_57824(class_9334.field_49628);
		// Returns null when the stack lacks the component; getOrCreateNbtStatic turns that into an
		// empty compound.
		return comp != null ? comp.method_57461() : null;
	}

	private class_2487 getOrCreateNbt(class_1799 stack) {
		return getOrCreateNbtStatic(stack);
	}

	public static class_2487 getOrCreateNbtStatic(class_1799 stack) {
		final class_2487 existing = getNbt(stack);
		return existing != null ? existing : new class_2487();
	}

	private void setNbt(class_1799 stack, class_2487 nbt) {
		setNbtStatic(stack, nbt);
	}

	/**
	 * Replaces the whole component with one built from nbt, so callers must pass the complete
	 * compound and not just the changed keys.
	 */
	public static void setNbtStatic(class_1799 stack, class_2487 nbt) {
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	@Override
	public class_2561 method_5476() {
		return class_2561.method_30163("Camera Monitor");
	}

	@Nullable
	@Override
	public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
		// The handler is built from the sync id and inventory only; the monitor stack is not
		// passed to it here.
		return new CameraMonitorScreenHandler(syncId, inv);
	}
}
