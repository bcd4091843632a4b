// Stand-in for Minecraft's Formatting (class_124); not the real class.
package net.minecraft;

public enum class_124 {
    field_1062(0x00AAAA), field_1079(0xAA0000), field_1080(0xAAAAAA), field_1063(0x555555),
    field_1075(0x55FFFF), field_1061(0xFF5555), field_1054(0xFFFF55), field_1068(0xFFFFFF), field_1067(-1);

    private final int color;
    class_124(int color) { this.color = color; }
    public boolean method_543() { return color >= 0; }
}
