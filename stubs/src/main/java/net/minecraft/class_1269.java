// Stand-in for Minecraft's ActionResult (class_1269); not the real class.
package net.minecraft;

public interface class_1269 {
    /**
     * Minecraft's Success records carry swing data; these differ only by identity.
     */
    class_9860 field_5812 = new class_9860();
    class_9860 field_21466 = new class_9860();
    class_9860 field_52422 = new class_9860();
    class_9857 field_5814 = new class_9857();
    class_9859 field_5811 = new class_9859();
    class_9858 field_52423 = new class_9858();

    default boolean method_23665() { return false; }

    final class class_9860 implements class_1269 {
        @Override public boolean method_23665() { return true; }
    }
    final class class_9857 implements class_1269 {}
    final class class_9859 implements class_1269 {}
    final class class_9858 implements class_1269 {}
}
