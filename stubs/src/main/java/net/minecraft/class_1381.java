// Stand-in for Minecraft's ProjectileAttackGoal (class_1381); not the real class.
package net.minecraft;

public class class_1381 extends class_1352 {
    private final class_1308 mob;
    private final class_1603 owner;
    private final int interval;
    private final float maxShootRange;
    private class_1309 target;
    private int countdown;

    /**
     * mobSpeed is ignored here; Minecraft's goal uses it to walk the mob toward its target.
     */
    public class_1381(class_1603 mob, double mobSpeed, int intervalTicks, float maxShootRange) {
        this.owner = mob;
        this.mob = (class_1308) mob;
        this.interval = intervalTicks;
        this.maxShootRange = maxShootRange;
    }

    @Override
    public boolean method_6264() {
        target = mob.method_5968();
        return target != null && target.method_5805();
    }

    @Override
    public void method_6269() {
        countdown = interval;
    }

    @Override
    public void method_6270() {
        target = null;
    }

    @Override
    public void method_6268() {
        if (--countdown > 0) return;
        countdown = interval;
        float f = (float) Math.sqrt(mob.method_5858(target)) / maxShootRange;
        owner.method_7105(target, Math.max(0.1F, Math.min(1.0F, f)));
    }
}
