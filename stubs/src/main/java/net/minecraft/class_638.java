// Stand-in for Minecraft's ClientWorld (class_638); not the real class.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server) {
        super(true, server);
    }
}
