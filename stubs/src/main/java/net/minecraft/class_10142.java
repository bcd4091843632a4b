// Stand-in for Minecraft's ShaderProgramKeys (class_10142); not the real class.
package net.minecraft;

public class class_10142 {
    public static final class_10156 field_53876 = new class_10156(class_2960.method_60654("minecraft:core/position_color"));
}
