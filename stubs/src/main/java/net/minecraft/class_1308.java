// Stand-in for Minecraft's MobEntity (class_1308); not the real class.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected int field_6194;
    private final class_1333 lookControl = new class_1333(this);
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16);
    }

    protected void method_5959() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Only the two goal selectors tick here; Minecraft's mob AI also ticks navigation and the
        // move, look and jump controls.
        if (!method_37908().field_9236 && method_5805()) {
            field_6185.method_6280();
            field_6201.method_6280();
        }
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public void method_5971() {
    }

    public class_1333 method_5988() { return lookControl; }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
}
