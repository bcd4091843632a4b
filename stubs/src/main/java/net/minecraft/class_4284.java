// Stand-in for Minecraft's DataFixTypes (class_4284); not the real class.
package net.minecraft;

public enum class_4284 {
}
