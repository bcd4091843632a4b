// Stand-in for Minecraft's BufferRenderer (class_286); not the real class.
package net.minecraft;

public class class_286 {
    /**
     * Empty body: nothing is drawn, unlike Minecraft, which draws the built buffer.
     */
    public static void method_43433(class_9801 buffer) {
    }
}
