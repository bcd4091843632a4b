// Stand-in for Minecraft's WorldAccess (class_1936); not the real class.
package net.minecraft;

public interface class_1936 extends class_4538, class_1945, class_10225 {
    void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
}
