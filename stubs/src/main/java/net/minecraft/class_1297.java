// Stand-in for Minecraft's Entity (class_1297); not the real class.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    public int field_6012;
    public float field_6017;
    private class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
    private float yaw, pitch;
    private class_238 box;
    private UUID uuid = UUID.randomUUID();
    private boolean noGravity, invulnerable;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.method_56911();
        method_23327(0, 0, 0);
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5652(class_2487 nbt);

    protected abstract void method_5749(class_2487 nbt);

    public void method_5773() {
        field_6012++;
    }

    public class_1937 method_37908() { return world; }

    public class_243 method_19538() { return pos; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public class_1923 method_31476() { return new class_1923(method_24515()); }

    public void method_23327(double x, double y, double z) {
        pos = new class_243(x, y, z);
        class_4048 d = type.method_18386();
        double w = d.comp_2185() / 2.0;
        box = new class_238(x - w, y, z - w, x + w, y + d.comp_2186(), z + w);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_23327(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5784(class_1313 type, class_243 movement) {
        // Movement ignores collisions here, unlike Minecraft's move, which clips it against
        // blocks.
        method_23327(pos.field_1352 + movement.field_1352, pos.field_1351 + movement.field_1351, pos.field_1350 + movement.field_1350);
        world.onEntityMoved(this);
    }

    public class_238 method_5829() { return box; }

    public final void method_5857(class_238 box) { this.box = box; }

    public float method_17682() { return type.method_18386().comp_2186(); }

    public float method_5751() { return type.method_18386().comp_2187(); }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public float method_5791() { return yaw; }

    public class_2350 method_5735() { return class_2350.method_10150(yaw); }

    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here; Minecraft blends the last and current rotation by it.
        double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_243 method_5836(float tickDelta) { return pos.method_1031(0, method_5751(), 0); }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 e) { return method_5649(e.method_23317(), e.method_23318(), e.method_23321()); }

    public UUID method_5667() { return uuid; }

    public String method_5845() { return uuid.toString(); }

    public void method_5826(UUID uuid) { this.uuid = uuid; }

    public boolean method_5740() { return noGravity; }

    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public boolean method_5655() { return invulnerable; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean method_7325() { return false; }

    /**
     * Pushing does nothing here; Minecraft changes both entities' velocities.
     */
    public void method_5697(class_1297 entity) {
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    public void method_5650(class_5529 reason) {
        if (removalReason == null) removalReason = reason;
    }

    public void method_31472() { method_5650(class_5529.field_26999); }

    public boolean method_31481() { return removalReason != null; }

    public boolean method_5805() { return !method_31481(); }

    /**
     * Position is written as separate X, Y and Z keys here; Minecraft writes a Pos list and a
     * Rotation list.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10549("X", pos.field_1352);
        nbt.method_10549("Y", pos.field_1351);
        nbt.method_10549("Z", pos.field_1350);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_25927("UUID", uuid);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5808(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"), nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        if (nbt.method_10545("UUID")) uuid = nbt.method_25926("UUID");
        method_5749(nbt);
    }

    public enum class_5529 { field_26998, field_26999 }
}
