// Stand-in for Minecraft's Direction (class_2350); not the real class.
package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;
import java.util.function.Predicate;

public enum class_2350 implements class_3542 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1),
    field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    private static final String[] NAMES = {"down", "up", "north", "south", "west", "east"};
    private final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }

    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }

    public class_2351 method_10166() { return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051; }

    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034; case field_11034 -> field_11035;
            case field_11035 -> field_11039; case field_11039 -> field_11043;
            default -> throw new IllegalStateException("No y-clockwise of " + this);
        };
    }

    public class_2350 method_10160() { return method_10170().method_10153(); }

    public static class_2350 method_10150(double yaw) {
        int q = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[q];
    }

    @Override public String method_15434() { return NAMES[ordinal()]; }

    public enum class_2351 implements class_3542 {
        field_11048, field_11052, field_11051;
        @Override public String method_15434() { return new String[]{"x", "y", "z"}[ordinal()]; }
    }

    public enum class_2353 implements Iterable<class_2350>, Predicate<class_2350> {
        field_11062, field_11064;
        @Override public boolean test(class_2350 d) { return (d.method_10166() == class_2351.field_11052) == (this == field_11064); }
        @Override public Iterator<class_2350> iterator() { return Arrays.stream(class_2350.values()).filter(this).iterator(); }
    }
}
