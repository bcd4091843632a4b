// Stand-in for Minecraft's ActiveTargetGoal (class_1400); not the real class.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1405 {
    protected final Class<T> field_6643;
    protected class_1309 field_6644;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        super(mob, checkVisibility);
        this.field_6643 = targetClass;
    }

    /**
     * Minecraft searches on about one call in ten by default, but this searches every call.
     */
    @Override
    public boolean method_6264() {
        method_18415();
        return field_6644 != null;
    }

    protected void method_18415() {
        field_6644 = field_6660.method_37908().method_8390(field_6643, field_6660.method_5829().method_1014(method_6951()), this::targetable)
                .stream().min(Comparator.comparingDouble(field_6660::method_5858)).orElse(null);
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(field_6644);
    }
}
