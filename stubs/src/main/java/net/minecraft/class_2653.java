// Stand-in for Minecraft's ScreenHandlerSlotUpdateS2CPacket (class_2653); not the real class.
package net.minecraft;

public class class_2653 implements class_2596<class_2602> {
    public class_2653(int syncId, int revision, int slot, class_1799 stack) {
    }
}
