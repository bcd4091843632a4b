// Stand-in for Minecraft's Vec3i (class_2382); not the real class.
package net.minecraft;

/**
 * Coordinates are final here, and hash codes use another formula than Minecraft's.
 */
public class class_2382 implements Comparable<class_2382> {
    private final int x, y, z;

    public class_2382(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public int method_10265(class_2382 o) {
        return y != o.y ? Integer.compare(y, o.y) : z != o.z ? Integer.compare(z, o.z) : Integer.compare(x, o.x);
    }

    @Override public int compareTo(class_2382 o) { return method_10265(o); }
    @Override public boolean equals(Object o) { return o instanceof class_2382 v && x == v.x && y == v.y && z == v.z; }
    @Override public int hashCode() { return (x * 73856093) ^ (y * 19349663) ^ (z * 83492791); }
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
