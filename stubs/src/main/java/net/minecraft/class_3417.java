// Stand-in for Minecraft's SoundEvents (class_3417); not the real class.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15082 = register("block.iron_trapdoor.open");
    public static final class_3414 field_15131 = register("block.iron_trapdoor.close");

    private static class_3414 register(String name) {
        class_2960 id = class_2960.method_60654(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
