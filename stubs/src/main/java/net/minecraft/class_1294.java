// Stand-in for Minecraft's StatusEffects (class_1294); not the real class.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5925 = class_2378.method_47985(class_7923.field_41174, class_2960.method_60654("night_vision"), new class_1291());
}
