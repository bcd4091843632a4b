// Stand-in for Minecraft's CraftingScreenHandler (class_1714); not the real class.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1714 extends class_1703 {
    /**
     * Only the result slot and the nine grid slots are added; Minecraft's handler also adds the 36
     * player inventory slots.
     */
    public class_1714(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        class_1731 result = new class_1731();
        class_1715 input = new class_1715(this, 3, 3);
        method_7621(new class_1735(result, 0, 124, 35));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(input, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
    }

    protected static void method_17399(class_1703 handler, class_3218 world, class_1657 player, class_8566 craftingInventory,
                                       class_1731 resultInventory, @Nullable class_8786<class_3955> recipe) {
        class_9694 input = craftingInventory.method_59961();
        class_1799 stack = class_1799.field_8037;
        if (recipe != null && recipe.comp_1933().method_8115(input, world)) stack = recipe.comp_1933().method_8116(input, null);
        resultInventory.method_5447(0, stack);
        handler.method_34245(0, stack);
    }

    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    public boolean method_7597(class_1657 player) {
        return true;
    }
}
