// Stand-in for Minecraft's EntityDimensions (class_4048); not the real class.
package net.minecraft;

public record class_4048(float comp_2185, float comp_2186, float comp_2187) {
    public static class_4048 method_18385(float width, float height) { return new class_4048(width, height, height * 0.85F); }
}
