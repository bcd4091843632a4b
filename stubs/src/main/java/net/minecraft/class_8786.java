// Stand-in for Minecraft's RecipeEntry (class_8786); not the real class.
package net.minecraft;

public record class_8786<T>(class_5321<?> comp_1932, T comp_1933) {
}
