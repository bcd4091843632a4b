// Stand-in for Minecraft's TrackTargetGoal (class_1405); not the real class.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;

    /**
     * checkVisibility is ignored here; Minecraft's goal uses it to require that the target be
     * visible.
     */
    public class_1405(class_1308 mob, boolean checkVisibility) {
        this.field_6660 = mob;
    }

    protected double method_6951() { return field_6660.method_26825(class_5134.field_23717); }

    boolean targetable(class_1309 target) {
        double range = method_6951();
        return target != field_6660 && target.method_5805() && !target.method_7325()
                && !(target instanceof class_1657 p && p.method_7337()) && field_6660.method_5858(target) <= range * range;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = field_6660.method_5968();
        return target != null && targetable(target);
    }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
    }
}
