// Stand-in for Minecraft's ComponentType (class_9331); not the real class.
package net.minecraft;

public interface class_9331<T> {
}
