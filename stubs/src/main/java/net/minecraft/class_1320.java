// Stand-in for Minecraft's EntityAttribute (class_1320); not the real class.
package net.minecraft;

public class class_1320 {
    final double fallback;

    protected class_1320(double fallback) {
        this.fallback = fallback;
    }
}
