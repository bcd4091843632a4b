// Stand-in for Minecraft's BlockRenderType (class_2464); not the real class.
package net.minecraft;

public enum class_2464 {
    field_11458
}
