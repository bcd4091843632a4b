// Stand-in for Minecraft's ScreenHandlerSyncHandler (class_5916); not the real class.
package net.minecraft;

public interface class_5916 {
    void method_34265(class_1703 handler, int property, int value);
}
