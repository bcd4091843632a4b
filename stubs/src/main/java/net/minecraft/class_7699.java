// Stand-in for Minecraft's FeatureSet (class_7699); not the real class.
package net.minecraft;

public final class class_7699 {
    private static final class_7699 EMPTY = new class_7699();

    private class_7699() {}

    public static class_7699 method_45397() { return EMPTY; }
}
