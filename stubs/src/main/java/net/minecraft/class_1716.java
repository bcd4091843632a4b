// Stand-in for Minecraft's Generic3x3ContainerScreenHandler (class_1716); not the real class.
package net.minecraft;

public class class_1716 extends class_1703 {
    private final class_1263 inventory;

    public class_1716(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(9));
    }

    /**
     * The inventory's size is not checked here; Minecraft's handler throws when it has fewer than
     * nine slots.
     */
    public class_1716(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(class_3917.field_17328, syncId);
        this.inventory = inventory;
        inventory.method_5435(playerInventory.field_7546);
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 62 + i % 3 * 18, 17 + i / 3 * 18));
        for (int i = 0; i < 36; i++) method_7621(new class_1735(playerInventory, i < 27 ? i + 9 : i - 27, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
    }

    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        if (index < 9 ? !method_7616(stack, 9, 45, true) : !method_7616(stack, 0, 9, false)) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        return copy;
    }

    public void method_7595(class_1657 player) {
        super.method_7595(player);
        inventory.method_5432(player);
    }
}
