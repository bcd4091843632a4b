// Stand-in for Minecraft's BlockPos (class_2338); not the real class.
package net.minecraft;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    public static final class_9139<class_2540, class_2338> field_48404 = new class_9139<>() {
        public class_2338 decode(class_2540 buf) { return method_10092(buf.readLong()); }
        public void encode(class_2540 buf, class_2338 pos) { buf.writeLong(pos.method_10063()); }
    };

    public class_2338(int x, int y, int z) { super(x, y, z); }
    public class_2338(class_2382 v) { this(v.method_10263(), v.method_10264(), v.method_10260()); }

    public static long method_10064(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
    }

    public static class_2338 method_10092(long l) {
        return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38));
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public long method_10063() { return method_10064(method_10263(), method_10264(), method_10260()); }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz); }
    public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.method_10164(), d.method_10165()); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10062() { return this; }
    public class_243 method_46558() { return class_243.method_24953(this); }
}
