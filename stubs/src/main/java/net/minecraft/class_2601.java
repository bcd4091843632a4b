// Stand-in for Minecraft's DispenserBlockEntity (class_2601); not the real class.
package net.minecraft;

public class class_2601 extends class_2586 implements class_3908 {
    private final class_1277 inventory = new class_1277(9);

    protected class_2601(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public class_2601(class_2338 pos, class_2680 state) {
        this(class_2591.field_11887, pos, state);
    }

    @Override
    public class_2561 method_5476() { return class_2561.method_43471("container.dispenser"); }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes a separate inventory; Minecraft passes the dispenser block entity itself.
        return new class_1716(syncId, playerInventory, inventory);
    }
}
