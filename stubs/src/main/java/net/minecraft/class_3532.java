// Stand-in for Minecraft's MathHelper (class_3532); not the real class.
package net.minecraft;

public final class class_3532 {
    /**
     * Math.sin here; Minecraft reads a lookup table.
     */
    public static float method_15374(float v) { return (float) Math.sin(v); }
    public static float method_15362(float v) { return (float) Math.cos(v); }
    public static float method_15355(float v) { return (float) Math.sqrt(v); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static int method_15357(double v) { return (int) Math.floor(v); }
}
