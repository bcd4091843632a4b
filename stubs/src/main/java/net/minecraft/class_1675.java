// Stand-in for Minecraft's ProjectileUtil (class_1675); not the real class.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public final class class_1675 {
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> predicate) {
        class_1937 world = entity.method_37908();
        class_243 start = entity.method_19538(), end = start.method_1019(entity.method_18798());
        class_239 blockHit = world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, entity));
        if (blockHit.method_17783() != class_239.class_240.field_1333) end = blockHit.method_17784();
        // Minecraft sweeps the projectile's own bounding box along its velocity; this stub boxes
        // only the start-to-end segment, grown by one.
        class_238 area = new class_238(start.field_1352, start.field_1351, start.field_1350, end.field_1352, end.field_1351, end.field_1350).method_1014(1.0);
        class_1297 nearest = null;
        double best = Double.MAX_VALUE;
        for (class_1297 e : world.method_8390(class_1297.class, area, e -> e != entity && predicate.test(e))) {
            class_238 box = e.method_5829().method_1014(0.3);
            Optional<class_243> hit = box.method_1006(start) ? Optional.of(start) : box.method_992(start, end);
            if (hit.isPresent() && hit.get().method_1020(start).method_1027() < best) {
                best = hit.get().method_1020(start).method_1027();
                nearest = e;
            }
        }
        return nearest != null ? new class_3966(nearest) : blockHit;
    }
}
