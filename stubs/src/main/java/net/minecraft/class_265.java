// Stand-in for Minecraft's VoxelShape (class_265); not the real class.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean method_1110() { return boxes.isEmpty(); }
    public List<class_238> method_1090() { return boxes; }

    public class_238 method_1107() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape");
        double[] m = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (class_238 b : boxes) {
            m[0] = Math.min(m[0], b.field_1323); m[1] = Math.min(m[1], b.field_1322); m[2] = Math.min(m[2], b.field_1321);
            m[3] = Math.max(m[3], b.field_1320); m[4] = Math.max(m[4], b.field_1325); m[5] = Math.max(m[5], b.field_1324);
        }
        return new class_238(m[0], m[1], m[2], m[3], m[4], m[5]);
    }

    public class_3965 method_1092(class_243 from, class_243 to, class_2338 pos) {
        // No length check; Minecraft returns null when the ray's squared length is below 1.0E-7.
        double[] best = null;
        for (class_238 b : boxes) {
            double[] h = b.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260()).trace(from, to);
            if (h != null && (best == null || h[0] < best[0])) best = h;
        }
        if (best == null) return null;
        class_243 d = to.method_1020(from);
        if (best[0] < 0) {
            double ax = Math.abs(d.field_1352), ay = Math.abs(d.field_1351), az = Math.abs(d.field_1350);
            class_2350 s = ax >= ay && ax >= az ? (d.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034)
                    : ay >= az ? (d.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036) : (d.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035);
            // Reports the ray start as the hit position; Minecraft moves it 0.001 of the way along
            // the ray.
            return new class_3965(from, s, pos, true);
        }
        return new class_3965(from.method_1019(d.method_1021(best[0])), class_2350.values()[(int) best[1]], pos, false);
    }
}
