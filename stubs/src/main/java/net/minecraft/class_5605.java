// Stand-in for Minecraft's Dilation (class_5605); not the real class.
package net.minecraft;

public class class_5605 {
    /**
     * The value is dropped here, unlike Minecraft's Dilation, which stores it.
     */
    public class_5605(float value) {
    }
}
