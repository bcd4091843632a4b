// Stand-in for Minecraft's TextFieldWidget (class_342); not the real class.
package net.minecraft;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private boolean editable = true;
    private int editableColor = 0xE0E0E0, uneditableColor = 0x707070;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) text = text.substring(0, maxLength);
    }

    public void method_1888(boolean editable) {
        this.editable = editable;
    }

    public void method_1868(int color) {
        this.editableColor = color;
    }

    public void method_1860(int color) {
        this.uneditableColor = color;
    }

    public boolean method_25400(char chr, int modifiers) {
        if (!field_22764 || !method_25370() || !editable || chr < ' ' || chr == 127) return false;
        // Appends at the end; Minecraft inserts at the cursor, replacing any selection.
        if (text.length() < maxLength) text += chr;
        return true;
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only the text; Minecraft's field also draws its border and cursor.
        context.method_51433(textRenderer, text, method_46426() + 4, method_46427() + 4, editable ? editableColor : uneditableColor, true);
    }
}
