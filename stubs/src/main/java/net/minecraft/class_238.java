// Stand-in for Minecraft's Box (class_238); not the real class.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2); field_1322 = Math.min(y1, y2); field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2); field_1325 = Math.max(y1, y2); field_1324 = Math.max(z1, z2);
    }

    public class_238(class_2338 p) { this(p.method_10263(), p.method_10264(), p.method_10260(), p.method_10263() + 1, p.method_10264() + 1, p.method_10260() + 1); }

    public class_238 method_1009(double x, double y, double z) { return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z); }
    public class_238 method_1014(double d) { return method_1009(d, d, d); }
    public class_238 method_989(double x, double y, double z) { return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z); }
    public class_243 method_1005() { return new class_243((field_1323 + field_1320) / 2, (field_1322 + field_1325) / 2, (field_1321 + field_1324) / 2); }

    public boolean method_994(class_238 b) {
        return field_1323 < b.field_1320 && field_1320 > b.field_1323 && field_1322 < b.field_1325 && field_1325 > b.field_1322 && field_1321 < b.field_1324 && field_1324 > b.field_1321;
    }

    public boolean method_1006(class_243 v) {
        return v.field_1352 >= field_1323 && v.field_1352 < field_1320 && v.field_1351 >= field_1322 && v.field_1351 < field_1325 && v.field_1350 >= field_1321 && v.field_1350 < field_1324;
    }

    public Optional<class_243> method_992(class_243 from, class_243 to) {
        double[] h = trace(from, to);
        return h == null || h[0] < 0 ? Optional.empty() : Optional.of(from.method_1019(to.method_1020(from).method_1021(h[0])));
    }

    // {t in [0,1] where the segment enters (negative when it starts inside), ordinal of the side hit}
    double[] trace(class_243 from, class_243 to) {
        double[] o = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - o[0], to.field_1351 - o[1], to.field_1350 - o[2]};
        double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
        double tIn = Double.NEGATIVE_INFINITY, tOut = Double.POSITIVE_INFINITY;
        int axis = 0;
        for (int a = 0; a < 3; a++) {
            if (Math.abs(d[a]) < 1.0E-9) {
                if (o[a] < lo[a] || o[a] > hi[a]) return null;
                continue;
            }
            double t1 = (lo[a] - o[a]) / d[a], t2 = (hi[a] - o[a]) / d[a];
            if (Math.min(t1, t2) > tIn) { tIn = Math.min(t1, t2); axis = a; }
            tOut = Math.min(tOut, Math.max(t1, t2));
        }
        if (tIn > tOut || tOut < 0 || tIn > 1) return null;
        class_2350 side = switch (axis) {
            case 0 -> d[0] > 0 ? class_2350.field_11039 : class_2350.field_11034;
            case 1 -> d[1] > 0 ? class_2350.field_11033 : class_2350.field_11036;
            default -> d[2] > 0 ? class_2350.field_11043 : class_2350.field_11035;
        };
        return new double[]{tIn, side.ordinal()};
    }

    @Override public String toString() { return "box[" + field_1323 + ", " + field_1322 + ", " + field_1321 + "] -> [" + field_1320 + ", " + field_1325 + ", " + field_1324 + "]"; }
}
