// Stand-in for Minecraft's BuiltBuffer (class_9801); not the real class.
package net.minecraft;

public class class_9801 {
}
