// Stand-in for Minecraft's LayeredDrawer (class_9080); not the real class.
package net.minecraft;

public class class_9080 {
    public interface class_9081 {
        void method_55809(class_332 context, class_9779 tickCounter);
    }
}
