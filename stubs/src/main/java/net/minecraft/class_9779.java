// Stand-in for Minecraft's RenderTickCounter (class_9779); not the real class.
package net.minecraft;

public interface class_9779 {
}
