// Stand-in for Minecraft's Properties (class_2741); not the real class.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    public static final class_2754<class_2350> field_12525 = class_2754.method_11850("facing", class_2350.class);
    public static final class_2754<class_2350> field_12481 = class_2754.method_11849("facing", class_2350.class,
            class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039);
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
    public static final class_2754<class_2750> field_12520 = class_2754.method_11850("hinge", class_2750.class);
    public static final class_2754<class_2745> field_12506 = class_2754.method_11850("type", class_2745.class);
    public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class);
    public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15);
}
