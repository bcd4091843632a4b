// Stand-in for Minecraft's RenderLayer (class_1921); not the real class.
package net.minecraft;

/**
 * Layers are bare names; textured ones are rebuilt per call, where Minecraft caches them.
 */
public class class_1921 {
    public static final class_1921 field_21695 = new class_1921("lines");
    private static final class_1921 CUTOUT = new class_1921("cutout");
    private static final class_1921 TRANSLUCENT = new class_1921("translucent");
    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23583() {
        return TRANSLUCENT;
    }

    public static class_1921 method_23572(class_2960 texture) {
        return new class_1921("entity_solid[" + texture + "]");
    }

    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured[" + texture + "]");
    }

    public String toString() {
        return name;
    }
}
