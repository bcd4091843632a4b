// Stand-in for Minecraft's BlockView (class_1922); not the real class.
package net.minecraft;

/**
 * Raycast hits any non-air, non-fluid block as a full cube, ignoring the context's shape and fluid
 * modes, unlike Minecraft.
 */
public interface class_1922 extends class_5539 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    default class_3965 method_17742(class_3959 c) {
        class_243 a = c.start, b = c.end;
        double dx = b.field_1352 - a.field_1352, dy = b.field_1351 - a.field_1351, dz = b.field_1350 - a.field_1350;
        int x = (int) Math.floor(a.field_1352), y = (int) Math.floor(a.field_1351), z = (int) Math.floor(a.field_1350);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double inf = Double.POSITIVE_INFINITY;
        double ex = dx == 0 ? inf : 1 / Math.abs(dx), ey = dy == 0 ? inf : 1 / Math.abs(dy), ez = dz == 0 ? inf : 1 / Math.abs(dz);
        double tx = dx == 0 ? inf : (sx > 0 ? x + 1 - a.field_1352 : a.field_1352 - x) * ex;
        double ty = dy == 0 ? inf : (sy > 0 ? y + 1 - a.field_1351 : a.field_1351 - y) * ey;
        double tz = dz == 0 ? inf : (sz > 0 ? z + 1 - a.field_1350 : a.field_1350 - z) * ez;
        // The starting cell is skipped, as each pass steps before testing; Minecraft tests it
        // first.
        while (true) {
            double t;
            class_2350 side;
            if (tx <= ty && tx <= tz) { t = tx; x += sx; tx += ex; side = sx > 0 ? class_2350.field_11039 : class_2350.field_11034; }
            else if (ty <= tz) { t = ty; y += sy; ty += ey; side = sy > 0 ? class_2350.field_11033 : class_2350.field_11036; }
            else { t = tz; z += sz; tz += ez; side = sz > 0 ? class_2350.field_11043 : class_2350.field_11035; }
            if (t > 1) break;
            class_2338 p = new class_2338(x, y, z);
            class_2248 block = method_8320(p).method_26204();
            if (block != class_2246.field_10124 && !(block instanceof class_2404))
                return new class_3965(new class_243(a.field_1352 + dx * t, a.field_1351 + dy * t, a.field_1350 + dz * t), side, p, false);
        }
        double mx = Math.abs(dx), my = Math.abs(dy), mz = Math.abs(dz);
        class_2350 facing = mx >= my && mx >= mz ? (dx > 0 ? class_2350.field_11034 : class_2350.field_11039)
                : my >= mz ? (dy > 0 ? class_2350.field_11036 : class_2350.field_11033) : (dz > 0 ? class_2350.field_11035 : class_2350.field_11043);
        return class_3965.method_17778(b, facing, new class_2338((int) Math.floor(b.field_1352), (int) Math.floor(b.field_1351), (int) Math.floor(b.field_1350)));
    }
}
