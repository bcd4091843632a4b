// Stand-in for Minecraft's ScreenHandler (class_1703); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    @Nullable private final class_3917<?> type;
    private final List<class_1799> trackedStacks = new ArrayList<>();
    private final List<class_3913> delegates = new ArrayList<>();
    private final List<Integer> sentProperties = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;
    private int revision;
    @Nullable private class_5916 syncHandler;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        trackedStacks.add(class_1799.field_8037);
        return slot;
    }

    protected void method_17360(class_3913 delegate) {
        delegates.add(delegate);
        for (int i = 0; i < delegate.method_17389(); i++) sentProperties.add(null);
    }

    private int propertyCount() {
        return sentProperties.size();
    }

    private int property(int id, Integer set) {
        for (class_3913 d : delegates) {
            if (id < d.method_17389()) {
                if (set != null) d.method_17391(id, set);
                return d.method_17390(id);
            }
            id -= d.method_17389();
        }
        return 0;
    }

    public void method_7606(int id, int value) {
        property(id, value);
    }

    public void method_34248(class_5916 handler) {
        this.syncHandler = handler;
        for (int i = 0; i < propertyCount(); i++) sentProperties.set(i, null);
        method_7623();
    }

    /**
     * Only properties are compared and pushed to the sync handler here; Minecraft's version also
     * syncs changed slot stacks and the cursor stack.
     */
    public void method_7623() {
        if (syncHandler == null) return;
        for (int i = 0; i < propertyCount(); i++) {
            int v = property(i, null);
            Integer last = sentProperties.get(i);
            if (last == null || last != v) {
                sentProperties.set(i, v);
                syncHandler.method_34265(this, i, v);
            }
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    public void method_7595(class_1657 player) {
        if (player instanceof class_3222 && !cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /**
     * Always moves every stack into the player's inventory; Minecraft drops them on the ground
     * instead when the player is dead or disconnected.
     */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        if (!(player instanceof class_3222)) return;
        for (int i = 0; i < inventory.method_5439(); i++) {
            player.method_31548().method_7398(inventory.method_5441(i));
        }
    }

    /**
     * Only quick move and pickup are handled, and button is ignored, so a right click moves a
     * whole stack; Minecraft also handles swap, throw, clone, quick craft and pickup-all, splits
     * or places one item on a right click, and drops the cursor stack on a click outside the
     * window.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
        } else if (actionType == class_1713.field_7790) {
            class_1799 inSlot = slot.method_7677();
            if (cursorStack.method_7960()) {
                if (!inSlot.method_7960()) {
                    cursorStack = slot.method_7671(inSlot.method_7947());
                    slot.method_7667(player, cursorStack);
                }
            } else if (slot.method_7680(cursorStack)) {
                if (inSlot.method_7960()) {
                    slot.method_53512(cursorStack);
                    cursorStack = class_1799.field_8037;
                } else if (class_1799.method_31577(inSlot, cursorStack)) {
                    int n = Math.min(cursorStack.method_7947(), slot.method_7676(inSlot) - inSlot.method_7947());
                    if (n > 0) {
                        inSlot.method_7939(inSlot.method_7947() + n);
                        cursorStack.method_7934(n);
                        slot.method_7668();
                    }
                } else {
                    class_1799 old = inSlot;
                    slot.method_53512(cursorStack);
                    cursorStack = old;
                }
            }
        }
    }

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        if (stack.method_7914() > 1) {
            for (int k = 0; k < endIndex - startIndex && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - k : startIndex + k);
                class_1799 s = slot.method_7677();
                if (s.method_7960() || !class_1799.method_31577(stack, s)) continue;
                int n = Math.min(stack.method_7947(), slot.method_7676(s) - s.method_7947());
                if (n > 0) {
                    s.method_7939(s.method_7947() + n);
                    stack.method_7934(n);
                    slot.method_7668();
                    inserted = true;
                }
            }
        }
        for (int k = 0; k < endIndex - startIndex && !stack.method_7960(); k++) {
            class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - k : startIndex + k);
            if (slot.method_7681() || !slot.method_7680(stack)) continue;
            slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
            inserted = true;
            break;
        }
        return inserted;
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        cursorStack = stack;
    }

    public void method_34245(int slot, class_1799 stack) {
        if (slot < trackedStacks.size()) trackedStacks.set(slot, stack.method_7972());
    }

    public int method_37422() {
        revision = revision + 1 & 32767;
        return revision;
    }
}
