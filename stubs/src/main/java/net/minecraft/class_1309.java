// Stand-in for Minecraft's LivingEntity (class_1309); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, Double> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        attributes.putAll((defaults != null ? defaults : method_26827().method_26866()).values);
        health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20);
    }

    public double method_26825(class_6880<class_1320> attribute) {
        return attributes.getOrDefault(attribute, attribute.comp_349().fallback);
    }

    public float method_6063() { return (float) method_26825(class_5134.field_23716); }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (method_37908().field_9236 || !method_5805() || method_5655() || method_56992()) return false;
        // Damage lowers health directly here, with no armor, effects or hurt cooldown as in
        // Minecraft.
        method_6033(health - amount);
        // A non-player is removed at once here; Minecraft plays a death animation first and
        // removes it about twenty ticks later.
        if (health <= 0 && !(this instanceof class_1657)) method_5650(class_5529.field_26998);
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        // A repeat effect replaces the old one here; Minecraft merges them.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_6880<class_1291> type) { return effects.remove(type) != null; }

    public boolean method_6059(class_6880<class_1291> type) { return effects.containsKey(type); }

    /**
     * Equipment is always empty and setting it is ignored in this stub.
     */
    public class_1799 method_6118(class_1304 slot) { return class_1799.field_8037; }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    private static class_1304 slot(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }

    public class_1799 method_5998(class_1268 hand) { return method_6118(slot(hand)); }

    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(slot(hand), stack); }

    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }

    public class_1799 method_6079() { return method_6118(class_1304.field_6171); }

    public class_1268 method_6058() { return class_1268.field_5808; }

    public void method_20235(class_1792 item, class_1304 slot) {
    }

    public boolean method_56992() { return false; }

    public void method_6125(float movementSpeed) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6091(class_243.field_1353);
    }

    public void method_6091(class_243 movementInput) {
        if (method_18798().method_1027() > 0) method_5784(class_1313.field_6308, method_18798());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", health);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
    }
}
