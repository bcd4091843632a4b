// Stand-in for Minecraft's BlockSetType (class_8177); not the real class.
package net.minecraft;

public final class class_8177 {
    public static final class_8177 field_42819 = new class_8177("iron", false);
    public static final class_8177 field_42821 = new class_8177("stone", true);
    public static final class_8177 field_42823 = new class_8177("oak", true);

    final String name;
    final boolean canOpenByHand;

    private class_8177(String name, boolean canOpenByHand) {
        this.name = name;
        this.canOpenByHand = canOpenByHand;
    }

    @Override
    public String toString() { return name; }
}
