// Stand-in for Minecraft's StatusEffectInstance (class_1293); not the real class.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) {
        this.type = type;
    }

    public class_6880<class_1291> method_5579() { return type; }
}
