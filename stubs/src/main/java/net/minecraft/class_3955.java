// Stand-in for Minecraft's CraftingRecipe (class_3955); not the real class.
package net.minecraft;

public interface class_3955 {
    boolean method_8115(class_9694 input, class_1937 world);

    class_1799 method_8116(class_9694 input, class_7225.class_7874 registries);
}
