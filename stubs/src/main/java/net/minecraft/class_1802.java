// Stand-in for Minecraft's Items (class_1802); not the real class.
package net.minecraft;

import java.lang.reflect.Field;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8102 = register("bow");
    public static final class_1792 field_8183 = register("blaze_powder");
    public static final class_1792 field_8550 = register("bucket");
    public static final class_1792 field_8106 = register("chest");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8733 = register("emerald_block");
    public static final class_1792 field_8449 = register("ender_eye");
    public static final class_1792 field_8280 = register("glass");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8397 = register("gold_nugget");
    public static final class_1792 field_8054 = register("gunpowder");
    public static final class_1792 field_8594 = register("iron_door");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8675 = register("iron_nugget");
    public static final class_1792 field_8241 = register("iron_trapdoor");
    public static final class_1792 field_8565 = register("jukebox");
    public static final class_1792 field_27051 = register("lightning_rod");
    public static final class_1792 field_8137 = register("nether_star");
    public static final class_1792 field_22020 = register("netherite_ingot");
    public static final class_1792 field_8492 = register("orange_dye");
    public static final class_1792 field_8264 = register("red_dye");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8793 = register("redstone_block");
    public static final class_1792 field_8868 = register("shears");
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8781 = register("stone_button");
    public static final class_1792 field_8705 = register("water_bucket");
    public static final class_1792 field_8192 = register("yellow_dye");

    static {
        try {
            for (Field f : class_2246.class.getFields())
                if (f.get(null) instanceof class_2248 block && !(block instanceof class_2404)) {
                    class_2960 id = class_7923.field_41175.method_10221(block);
                    if (!class_7923.field_41178.method_10250(id)) class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
                }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class_1792 register(String name) {
        class_2248 air = class_2246.field_10124;
        class_2960 id = class_2960.method_60654(name);
        class_2248 block = !name.equals("air") && class_7923.field_41175.method_10250(id) ? class_7923.field_41175.method_63535(id) : air;
        // Every item here gets default settings, so it stacks to 64 and has no durability; in
        // Minecraft a bow, shears and a water bucket stack to 1 and a bucket to 16.
        class_1792.class_1793 settings = new class_1792.class_1793();
        return class_2378.method_10230(class_7923.field_41178, id, block != air ? new class_1747(block, settings) : new class_1792(settings));
    }
}
