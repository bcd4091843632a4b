// Stand-in for Minecraft's ItemGroup (class_1761); not the real class.
package net.minecraft;

public class class_1761 {
}
