// Stand-in for Minecraft's TrackedData (class_2940); not the real class.
package net.minecraft;

public final class class_2940<T> {
    class_2940() {
    }
}
