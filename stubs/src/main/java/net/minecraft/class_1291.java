// Stand-in for Minecraft's StatusEffect (class_1291); not the real class.
package net.minecraft;

public class class_1291 {
}
