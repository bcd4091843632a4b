// Stand-in for Minecraft's ItemGroups (class_7706); not the real class.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40195 = of("building_blocks");
    public static final class_5321<class_1761> field_40198 = of("redstone_blocks");
    public static final class_5321<class_1761> field_40202 = of("combat");
    public static final class_5321<class_1761> field_41060 = of("tools_and_utilities");
    public static final class_5321<class_1761> field_41062 = of("ingredients");

    private static class_5321<class_1761> of(String id) { return class_5321.method_29179(class_7924.field_44688, class_2960.method_60654(id)); }
}
