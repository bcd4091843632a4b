// Stand-in for Minecraft's DamageSources (class_8109); not the real class.
package net.minecraft;

public class class_8109 {
    private final class_1282 generic = new class_1282(), lightningBolt = new class_1282();

    public class_1282 method_48830() { return generic; }

    public class_1282 method_48809() { return lightningBolt; }
}
