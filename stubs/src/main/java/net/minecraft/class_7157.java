// Stand-in for Minecraft's CommandRegistryAccess (class_7157); not the real class.
package net.minecraft;

public interface class_7157 {
}
