// Stand-in for Minecraft's GameMode (class_1934); not the real class.
package net.minecraft;

public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219;

    public int method_8379() {
        return ordinal();
    }

    public static class_1934 method_8384(int id) {
        return id > 0 && id < 4 ? values()[id] : field_9215;
    }
}
