/*
 * Keeps a list of linked mine coordinates in an item stack's custom-data NBT and uses it for two
 * actions. Using the item on an ExplosiveBlock adds that position, subject to an ownership check
 * and a slot limit. Using it in the air sets off every linked position that still holds an
 * ExplosiveBlock, then clears the list. Every read and write goes through getNbt and setNbt, so
 * each change rebuilds the compound and stores it back on the stack. The tooltip reads the same
 * list to show the count and the coordinates. Subclasses set the slot limit through the
 * two-argument constructor or by overriding getMaxMines.
 */
package com.zenvovan.security.item.custom;

import com.zenvovan.security.block.ExplosiveBlock;
import com.zenvovan.security.block.entity.OwnableBlockEntity;
import com.zenvovan.security.item.BaseItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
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
import net.minecraft.class_2680;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Base class untuk semua jenis remote detonator.
 * Jumlah max slot diatur lewat constructor atau getMaxMines() (default: 1).
 *
 * Mendukung linking ke banyak mine sekaligus via NBT list.
 */
public abstract class RemoteDetonatorItem extends BaseItem {

    /**
     * Each list entry is a compound holding integer X, Y and Z under the three keys below, and
     * entries stay in the order the mines were linked.
     */
    private static final String KEY_MINES = "LinkedMines";
    private static final String KEY_X     = "X";
    private static final String KEY_Y     = "Y";
    private static final String KEY_Z     = "Z";

    /**
     * These are negative so they cannot collide with the 0-based slot index that linkMine returns
     * on success.
     */
    protected static final int RESULT_ALREADY_LINKED = -1;
    protected static final int RESULT_NO_SLOTS       = -2;

    /**
     * The limit is per instance and fixed at construction; linkMine reads it through getMaxMines,
     * so an override takes effect.
     */
    private int maxMines = 1;

    public RemoteDetonatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public RemoteDetonatorItem(class_1792.class_1793 settings, int maxMines) {
        super(settings);
        // No check is made here, so a value of zero or below makes linkMine always return
        // RESULT_NO_SLOTS.
        this.maxMines = maxMines;
    }

    public int getMaxMines() {
        return maxMines;
    }

    // ── NBT helpers ──────────────────────────────────────────────────────────

    public static class_2487 getNbt(class_1799 stack) {
        // Returns null when the stack has no custom-data component, and callers treat that as
        // nothing linked.
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        return comp != null ? comp.method_57461() : null;
    }

    public static class_2487 getOrCreateNbt(class_1799 stack) {
        class_2487 nbt = getNbt(stack);
        // A fresh compound is not attached to the stack until setNbt is called with it.
        return nbt != null ? nbt : new class_2487();
    }

    public static void setNbt(class_1799 stack, class_2487 nbt) {
        // Replaces the whole custom-data component, so callers must pass the full compound they
        // read, not just the changed key.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    // ── Linked mine list ─────────────────────────────────────────────────────

    // 9 = tipe list, 10 = tipe compound
    private static class_2499 getMineList(class_2487 nbt) {
        // Type 10 asks for a list of compounds. When the key is missing or holds another type, a
        // new detached list is returned, which is why linkMine writes the list back under
        // KEY_MINES after adding to it.
        return nbt.method_10573(KEY_MINES, 9)
                ? nbt.method_10554(KEY_MINES, 10)
                : new class_2499();
    }

    /**
     * Link remote ini ke sebuah ExplosiveBlock.
     * @return index slot (0-based) jika berhasil, RESULT_ALREADY_LINKED jika duplikat,
     *         RESULT_NO_SLOTS jika slot penuh.
     */
    public int linkMine(class_1799 stack, class_2338 pos) {
        class_2487 nbt  = getOrCreateNbt(stack);
        class_2499 list = getMineList(nbt);

        // The duplicate check runs before the slot check, so clicking an already linked mine again
        // reports RESULT_ALREADY_LINKED even when every slot is full.
        for (int i = 0; i < list.size(); i++) {
            class_2487 e = list.method_10602(i);
            if (e.method_10550(KEY_X) == pos.method_10263()
                    && e.method_10550(KEY_Y) == pos.method_10264()
                    && e.method_10550(KEY_Z) == pos.method_10260()) {
                return RESULT_ALREADY_LINKED;
            }
        }

        // Example: with getMaxMines() 3 and two entries stored, size 2 is below 3, so the mine is
        // added at index 2; a fourth attempt sees size 3 and returns RESULT_NO_SLOTS.
        if (list.size() >= getMaxMines()) {
            return RESULT_NO_SLOTS;
        }

        class_2487 entry = new class_2487();
        entry.method_10569(KEY_X, pos.method_10263());
        entry.method_10569(KEY_Y, pos.method_10264());
        entry.method_10569(KEY_Z, pos.method_10260());
        list.add(entry);

        // Without putting the list back and storing the compound, the new entry would not stay on
        // the stack.
        nbt.method_10566(KEY_MINES, list);
        setNbt(stack, nbt);
        // This is the index of the new entry, never negative here.
        return list.size() - 1;
    }

    public static void unlinkAll(class_1799 stack) {
        class_2487 nbt = getNbt(stack);
        // A stack without custom data has nothing to remove and is left untouched.
        if (nbt == null) return;
        // Only the mine list key is removed; any other custom-data keys on the stack are kept.
        nbt.method_10551(KEY_MINES);
        setNbt(stack, nbt);
    }

    public static List<class_2338> getLinkedPositions(class_1799 stack) {
        class_2487 nbt = getNbt(stack);
        List<class_2338> result = new ArrayList<>();
        if (nbt == null) return result;

        class_2499 list = getMineList(nbt);
        for (int i = 0; i < list.size(); i++) {
            class_2487 e = list.method_10602(i);
            // Positions are rebuilt in stored order, and nothing checks whether a block still
            // exists there.
            result.add(new class_2338(e.method_10550(KEY_X), e.method_10550(KEY_Y), e.method_10550(KEY_Z)));
        }
        return result;
    }

    public static int countLinked(class_1799 stack) {
        class_2487 nbt = getNbt(stack);
        // Returns zero when there is no custom data or no mine list.
        return nbt == null ? 0 : getMineList(nbt).size();
    }

    public static boolean isLinked(class_1799 stack) {
        return countLinked(stack) > 0;
    }

    // ── Interactions ─────────────────────────────────────────────────────────

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos   = context.method_8037();
        class_2680 state = world.method_8320(pos);

        // Blocks other than ExplosiveBlock fall back to the parent behaviour, so the remote only
        // reacts to mines.
        if (!(state.method_26204() instanceof ExplosiveBlock)) {
            return super.method_7884(context);
        }

        // Linking happens only when the world is not the client; the client side goes straight to
        // the success result.
        if (!world.method_8608()) {
            class_1657 player = context.method_8036();
            if (player == null) return class_1269.field_5814;

            class_1799 remote = context.method_8041();

            class_2586 be = world.method_8321(pos);
            // Ownership is enforced only when the block entity is an OwnableBlockEntity, so a mine
            // with no block entity, or with another type, can be linked by anyone.
            if (be instanceof OwnableBlockEntity ownable) {
                if (!ownable.isOwnedBy(player)) {
                    player.method_7353(
                            class_2561.method_43471("gui.security.remote_detonator.not_owner"), true);
                    return class_1269.field_5814;
                }
            }

            // The success message shows result + 1, so the first link reads as slot 1 of
            // getMaxMines().
            int result = linkMine(remote, pos);
            switch (result) {
                case RESULT_NO_SLOTS -> player.method_7353(
                        class_2561.method_43469("gui.security.remote_detonator.no_slots", getMaxMines()), true);
                case RESULT_ALREADY_LINKED -> player.method_7353(
                        class_2561.method_43471("gui.security.remote_detonator.already_linked"), true);
                default -> player.method_7353(
                        class_2561.method_43469(
                                "gui.security.remote_detonator.linked",
                                pos.method_10263(), pos.method_10264(), pos.method_10260(), result + 1, getMaxMines()),
                        true);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 remote = player.method_5998(hand);

        // An unlinked remote fails on both sides, but the message is sent only from the server
        // side.
        if (!isLinked(remote)) {
            if (!world.method_8608()) {
                player.method_7353(
                        class_2561.method_43471("gui.security.remote_detonator.not_linked"), true);
            }
            return class_1269.field_5814;
        }

        if (!world.method_8608()) {
            List<class_2338> positions = getLinkedPositions(remote);
            int exploded = 0;

            for (class_2338 pos : positions) {
                class_2680 state = world.method_8320(pos);
                // A position whose block is no longer an ExplosiveBlock is skipped and not
                // counted.
                if (state.method_26204() instanceof ExplosiveBlock explosiveBlock) {
                    explosiveBlock.explode(world, pos);
                    exploded++;
                }
            }

            // The list is cleared whether or not any mine went off, so each use of a linked remote
            // uses up all its links.
            unlinkAll(remote);

            // Failure is reported only when no linked position held a mine; one hit among several
            // is enough for success.
            if (exploded == 0) {
                player.method_7353(
                        class_2561.method_43471("gui.security.remote_detonator.mine_not_found"), true);
                return class_1269.field_5814;
            }
        }
        return class_1269.field_5812;
    }

    // ── Tooltip ──────────────────────────────────────────────────────────────

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                            List<class_2561> tooltip, class_1836 type) {
        int count = countLinked(stack);
        int max   = getMaxMines();

        // With links, a header shows the count and the maximum, followed by one indented line per
        // stored position, read again through getLinkedPositions.
        if (count == 0) {
            tooltip.add(class_2561.method_43471("gui.security.remote_detonator.tooltip_unlinked")
                    .method_27692(class_124.field_1080));
        } else {
            tooltip.add(class_2561.method_43469(
                            "gui.security.remote_detonator.tooltip_linked", count, max)
                    .method_27692(class_124.field_1061));
            for (class_2338 pos : getLinkedPositions(stack)) {
                tooltip.add(class_2561.method_43470(
                        String.format("  (%d, %d, %d)", pos.method_10263(), pos.method_10264(), pos.method_10260()))
                        .method_27692(class_124.field_1079));
            }
        }
    }
}
