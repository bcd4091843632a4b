// Stand-in for Minecraft's EntityRenderState (class_10017); not the real class.
package net.minecraft;

public class class_10017 {
    public float field_53328;
}
