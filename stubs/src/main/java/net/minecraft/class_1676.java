// Stand-in for Minecraft's ProjectileEntity (class_1676); not the real class.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    public class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Block hits are ignored here; Minecraft's projectile handles them too.
     */
    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) method_7454(entityHit);
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && entity.method_5805() && !entity.method_7325();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
