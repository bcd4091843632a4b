// Stand-in for Minecraft's Registries (class_7923); not the real class.
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_2348<>("air");
    public static final class_7922<class_1792> field_41178 = new class_2348<>("air");
    public static final class_7922<class_3611> field_41173 = new class_2348<>("empty");
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("pig");
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>();
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>();
    public static final class_2378<class_3414> field_41172 = new class_2370<>();
    public static final class_2378<class_1291> field_41174 = new class_2370<>();
}
