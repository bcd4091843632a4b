// Stand-in for Minecraft's ServerChunkManager (class_3215); not the real class.
package net.minecraft;

public class class_3215 {
    /**
     * Empty body: unlike Minecraft, the position is not queued for clients.
     */
    public void method_14128(class_2338 pos) {
    }
}
