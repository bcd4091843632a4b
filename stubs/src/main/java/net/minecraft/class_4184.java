// Stand-in for Minecraft's Camera (class_4184); not the real class.
package net.minecraft;

public class class_4184 {
    private class_243 pos = new class_243(0, 0, 0);

    public class_243 method_19326() {
        return pos;
    }

    protected void method_19322(class_243 pos) {
        this.pos = pos;
    }
}
