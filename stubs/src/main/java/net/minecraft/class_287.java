// Stand-in for Minecraft's BufferBuilder (class_287); not the real class.
package net.minecraft;

public class class_287 implements class_4588 {
    public class_9801 method_60800() {
        return new class_9801();
    }
}
