// Stand-in for Minecraft's DataComponentTypes (class_9334); not the real class.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = type("custom_data");

    private static <T> class_9331<T> type(String id) {
        return new class_9331<>() { @Override public String toString() { return "minecraft:" + id; } };
    }
}
