// Stand-in for Minecraft's NbtList (class_2499); not the real class.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();

    @Override public byte method_10711() { return 9; }
    public byte method_10601() { return items.isEmpty() ? 0 : items.get(0).method_10711(); }
    public class_2487 method_10602(int i) { return i >= 0 && i < items.size() && items.get(i) instanceof class_2487 c ? c : new class_2487(); }

    @Override public class_2520 get(int i) { return items.get(i); }
    @Override public int size() { return items.size(); }
    @Override public class_2520 set(int i, class_2520 e) { return items.set(i, e); }
    /**
     * This stub accepts an element of any type, while Minecraft's list throws when the element's
     * type differs from the type the list already holds.
     */
    @Override public void add(int i, class_2520 e) { items.add(i, e); }
    @Override public class_2520 remove(int i) { return items.remove(i); }

    @Override public class_2520 method_10707() {
        class_2499 l = new class_2499();
        for (class_2520 e : items) l.items.add(e.method_10707());
        return l;
    }

    @Override public String method_10714() { return toString(); }
}
