// Stand-in for Minecraft's RenderSystem (blaze3d); not the real class.
package com.mojang.blaze3d.systems;

import net.minecraft.class_10156;
import net.minecraft.class_2960;

/**
 * Every method here does nothing, unlike Minecraft's RenderSystem, which changes render state.
 */
public final class RenderSystem {
    private RenderSystem() {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int texture, class_2960 id) {
    }

    public static void setShader(class_10156 shader) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
    }

    public static void enableCull() {
    }

    public static void disableCull() {
    }
}
