// Stand-in for Minecraft's Style (class_2583); not the real class.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, 0);
    private final class_124 color;
    private final int modifiers;

    private class_2583(class_124 color, int modifiers) { this.color = color; this.modifiers = modifiers; }

    public class_2583 method_10977(class_124 f) { return new class_2583(f != null && f.method_543() ? f : null, modifiers); }

    class_2583 with(class_124 f) { return f.method_543() ? new class_2583(f, modifiers) : new class_2583(color, modifiers | 1 << f.ordinal()); }

    /**
     * Compares color and modifiers only; Minecraft's Style also compares events, insertion and
     * font.
     */
    @Override public boolean equals(Object o) { return o instanceof class_2583 s && s.color == color && s.modifiers == modifiers; }
    @Override public int hashCode() { return 31 * (color == null ? -1 : color.ordinal()) + modifiers; }
}
