// Stand-in for Minecraft's ShaderProgramKey (class_10156); not the real class.
package net.minecraft;

public record class_10156(class_2960 configId) {
}
