// Stand-in for Minecraft's AnimationState (class_7094); not the real class.
package net.minecraft;

public class class_7094 {
    public void method_41324(int age) {
    }

    public void method_41325() {
    }
}
