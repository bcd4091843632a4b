// Stand-in for Minecraft's Mouse (class_312); not the real class.
package net.minecraft;

public class class_312 {
    public class_312(class_310 client) {
    }

    public void method_1598(long window, double horizontal, double vertical) {
    }
}
