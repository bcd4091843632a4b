// Stand-in for Minecraft's NbtByte (class_2481); not the real class.
package net.minecraft;

public final class class_2481 extends class_2514 {
    private final byte value;

    private class_2481(byte value) { this.value = value; }

    public static class_2481 method_23233(byte value) { return new class_2481(value); }

    @Override public Number method_10702() { return value; }
    @Override public byte method_10711() { return 1; }
}
