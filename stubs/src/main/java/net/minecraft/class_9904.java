// Stand-in for Minecraft's WireOrientation (class_9904); not the real class.
package net.minecraft;

public final class class_9904 {
}
