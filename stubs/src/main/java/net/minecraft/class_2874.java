// Stand-in for Minecraft's DimensionType (class_2874); not the real class.
package net.minecraft;

public record class_2874(boolean comp_644) {
}
