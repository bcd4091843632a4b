// Stand-in for Minecraft's EntityAttributes (class_5134); not the real class.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = of(20.0);
    public static final class_6880<class_1320> field_23717 = of(32.0);
    public static final class_6880<class_1320> field_23719 = of(0.7);
    public static final class_6880<class_1320> field_23721 = of(2.0);

    /**
     * Unregistered direct entries; Minecraft registers each attribute.
     */
    private static class_6880<class_1320> of(double fallback) { return class_6880.method_40223(new class_1320(fallback)); }
}
