// Stand-in for Minecraft's BlockEntityUpdateS2CPacket (class_2622); not the real class.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;

    private class_2622(class_2338 pos) { this.pos = pos; }

    public static class_2622 method_38585(class_2586 blockEntity) { return new class_2622(blockEntity.method_11016()); }
}
