// Stand-in for Minecraft's TextRenderer (class_327); not the real class.
package net.minecraft;

public class class_327 {
    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    /**
     * Fixed 6 per character; Minecraft sums each glyph's own width.
     */
    public int method_1727(String text) {
        return 6 * text.length();
    }
}
