/*
 * Client keypad screen for an access block. The player enters a numeric code with on-screen
 * buttons or the keyboard, and confirming sends it to the server with the block position from the
 * screen handler, then closes the screen. The code lives only in the local code string and is
 * mirrored into a non-editable text field, masked with asterisks when the config asks for it.
 * Owners also get five level toggles, and each press asks the server to flip that level. The green
 * highlight is redrawn every frame from the handler's allowed levels, so it follows whatever the
 * handler reports.
 */
package com.zenvovan.security.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.networking.payload.IntroduceCodeC2SPayload;
import com.zenvovan.security.networking.payload.UpdateAccessLevelC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AccessBlockScreen extends class_465<AccessBlockScreenHandler> {
    private static final class_2960 TEXTURE_LARGE = SecurityMod.createId("textures/gui/item/empty_gui_large.png");
    private static final class_2960 TEXTURE = SecurityMod.createId("textures/gui/item/empty_gui.png");
    private class_342 pinDisplay;
    private final int inputWidth = 80;
    private final int inputHeight = 16;
    /**
     * Holds the digits entered so far, at most 8 (see appendDigit); the display only ever shows
     * this string or its mask.
     */
    private String code = "";
    private static final int MAX_LEVEL = 5;
    /**
     * Filled by buildLevelToggles at index level - 1 and left empty for non-owners, so only
     * owner-only paths read it.
     */
    private final class_4185[] levelButtons = new class_4185[MAX_LEVEL];
    private static final int BTN_SIZE = 18;
    private static final int BTN_GAP = 8;
    private static final int DIGIT_W = BTN_SIZE;
    private static final int DIGIT_H = BTN_SIZE;
    private static final int DIGIT_GAP = 6;

    public AccessBlockScreen(AccessBlockScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Panel size in pixels; the height leaves room for the keypad and the owner-only level
        // row.
        this.field_2792 = 176;
        this.field_2779 = 220;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the title across the panel; for example, a 60 px title gives (176 - 60) / 2 =
        // 58.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        // Widgets use absolute screen coordinates, so the panel's top-left corner is worked out
        // first.
        int guiLeft = (this.field_22789 - this.field_2792) / 2;
        int guiTop = (this.field_22790 - this.field_2779) / 2;

        final int pinY = guiTop + 24;
        // Centres the 80 px field: guiLeft + (176 - 80) / 2 = guiLeft + 48.
        final int pinX = guiLeft + (this.field_2792 - inputWidth) / 2;

        this.pinDisplay = new class_342(this.field_22793, pinX, pinY, inputWidth, inputHeight, class_2561.method_43473());
        // The field is neither editable nor focused, so typed keys reach method_25404 instead of
        // the field, which serves only as a display.
        this.pinDisplay.method_1888(false);
        this.pinDisplay.method_25365(false);
        // The limit of 10 is above the 8-digit cap, so the code or its mask always fits.
        this.pinDisplay.method_1880(10);
        this.pinDisplay.method_1868(0xFFFFFF);
        this.pinDisplay.method_1860(0xFFFFFF);
        this.method_37063(this.pinDisplay);
        // Re-applies the kept code when the screen is initialised again, for example on resize,
        // because the field widget is recreated but the code string is not.
        this.pinDisplay.method_1852(ConfigManager.CONFIG.maskCodes ? "*".repeat(code.length()) : code);

        // Digit keypad
        buildDigitPad(guiLeft, guiTop);

        // Level toggles
        if (this.method_17577().isOwner()) {
            buildLevelToggles(guiLeft, guiTop);
        }
    }

    private void buildDigitPad(int guiLeft, int guiTop) {
        final int colCount = 3;
        // Width of the 3x3 grid is 3*18 + 2*6 = 66, so startX = guiLeft + (176 - 66) / 2 = guiLeft
        // + 55.
        final int totalW = colCount * DIGIT_W + (colCount - 1) * DIGIT_GAP;
        final int startX = guiLeft + (this.field_2792 - totalW) / 2;
        final int startY = guiTop + 50;

        for (int i = 1; i <= 9; i++) {
            final int digit = i;
            // Digits 1 to 9 fill the rows left to right from the top; for example, digit 5 gives
            // col 1 and row 1, placed at startX + 24, startY + 24.
            int col = (i - 1) % colCount;
            int row = (i - 1) / colCount;
            int bx = startX + col * (DIGIT_W + DIGIT_GAP);
            int by = startY + row * (DIGIT_H + DIGIT_GAP);
            this.method_37063(class_4185.method_46430(class_2561.method_43470(String.valueOf(digit)),
                            btn -> appendDigit(String.valueOf(digit)))
                    .method_46434(bx, by, DIGIT_W, DIGIT_H)
                    .method_46431());
        }

        // Bottom row: ← 0 ✔
        int bottomY = startY + 3 * (DIGIT_H + DIGIT_GAP);
        // The bottom row sits at startY + 3*24 = startY + 72, below the digit rows, with
        // backspace, zero and confirm in the same three columns.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("←"),
                        btn -> removeDigit())
                .method_46434(startX, bottomY, DIGIT_W, DIGIT_H)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("0"),
                        btn -> appendDigit("0"))
                .method_46434(startX + DIGIT_W + DIGIT_GAP, bottomY, DIGIT_W, DIGIT_H)
                .method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("✔"),
                        btn -> confirm())
                .method_46434(startX + 2 * (DIGIT_W + DIGIT_GAP), bottomY, DIGIT_W, DIGIT_H)
                .method_46431());
    }

    private void buildLevelToggles(int guiLeft, int guiTop) {
        // Row width is 5*18 + 4*8 = 122, centred at guiLeft + 27; level 3 lands at startX + 52.
        final int totalW = MAX_LEVEL * BTN_SIZE + (MAX_LEVEL - 1) * BTN_GAP;
        final int startX = guiLeft + (this.field_2792 - totalW) / 2;
        // Position below the keypad
        final int startY = guiTop + 60 + 4 * (DIGIT_H + DIGIT_GAP) + 14;

        // The row's top is guiTop + 60 + 96 + 14 = guiTop + 170, below the keypad's bottom row,
        // which ends at guiTop + 140.
        for (int lvl = 1; lvl <= MAX_LEVEL; lvl++) {
            final int level = lvl;
            int bx = startX + (lvl - 1) * (BTN_SIZE + BTN_GAP);
            class_4185 btn = class_4185.method_46430(class_2561.method_43470(String.valueOf(lvl)),
                            b -> toggleLevel(level))
                    .method_46434(bx, startY, BTN_SIZE, BTN_SIZE)
                    .method_46431();
            // Kept so highlightSelectedLevels can find each button's position later.
            levelButtons[lvl - 1] = btn;
            this.method_37063(btn);
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        // Owners get the large background, which has room for the level row; either texture is
        // drawn from its top-left corner as a 256x256 sheet.
        class_2960 texture = this.method_17577().isOwner() ? TEXTURE_LARGE : TEXTURE;
        RenderSystem.setShaderTexture(0, texture);
        context.method_25290(class_1921::method_62277, texture, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);

        if (this.method_17577().isOwner()) {
            // Foreground coordinates are relative to the panel, so y 159 puts the label just above
            // the toggle row at relative y 170.
            int labelY = 159;
            class_2561 levelLabel = class_2561.method_43471("gui.security.keycard_reader.level_label");
            int labelW = this.field_22793.method_27525(levelLabel);
            context.method_51439(this.field_22793, levelLabel, (this.field_2792 - labelW) / 2, labelY, 0x404040, false);
            highlightSelectedLevels(context);
        }
    }

    private void highlightSelectedLevels(class_332 context) {
        // Translucent green (alpha 0x60), so each selected button's number stays readable under
        // the fill.
        final int highlight = 0x6000AA00;
        for (int lvl = 1; lvl <= MAX_LEVEL; lvl++) {
            if (this.method_17577().isLevelAllowed(lvl)) {
                class_4185 btn = levelButtons[lvl - 1];
                // Button positions are absolute, but foreground drawing is offset to the panel
                // origin, so the panel corner is subtracted.
                int rx = btn.method_46426() - this.field_2776;
                int ry = btn.method_46427() - this.field_2800;
                context.method_25294(rx, ry, rx + btn.method_25368(), ry + btn.method_25364(), highlight);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Tooltips are drawn after the base render so they sit on top of everything else.
        this.method_2380(context, mouseX, mouseY);
    }

    // ==== Logic ====

    private void appendDigit(String digit) {
        // Digits past the eighth are ignored without any feedback.
        if (code.length() >= 8) return;
        code += digit;
        // The mask setting is read on each change, giving one asterisk per digit; for example,
        // code 123 shows ***.
        if (ConfigManager.CONFIG.maskCodes) {
            pinDisplay.method_1852("*".repeat(code.length()));
        } else {
            pinDisplay.method_1852(code);
        }
    }

    private void removeDigit() {
        // Backspace on an empty code does nothing.
        if (!code.isEmpty()) {
            code = code.substring(0, code.length() - 1);
            if (ConfigManager.CONFIG.maskCodes) {
                pinDisplay.method_1852("*".repeat(code.length()));
            } else {
                pinDisplay.method_1852(code);
            }
        }
    }

    private void toggleLevel(int level) {
        // Requests the opposite of the level's current state; nothing local changes here, and the
        // highlight follows whatever isLevelAllowed reports afterwards.
        boolean currentlyAllowed = this.method_17577().isLevelAllowed(level);
        ClientPlayNetworking.send(new UpdateAccessLevelC2SPayload(this.method_17577().getPos(), level, !currentlyAllowed));
    }

    private void confirm() {
        // The code is sent as entered, even when empty, and the screen closes without waiting for
        // any reply.
        ClientPlayNetworking.send(new IntroduceCodeC2SPayload(this.method_17577().getPos(), code));
        this.method_25419();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Focus is dropped from the display on every key press so that it never takes typed input.
        if (this.pinDisplay.method_25370()) {
            this.pinDisplay.method_25365(false);
        }

        // Numbers
        if (keyCode >= GLFW.GLFW_KEY_0 && keyCode <= GLFW.GLFW_KEY_9) { appendDigit(String.valueOf(keyCode - GLFW.GLFW_KEY_0)); return true; }
        // Numpad
        if (keyCode >= GLFW.GLFW_KEY_KP_0 && keyCode <= GLFW.GLFW_KEY_KP_9) { appendDigit(String.valueOf(keyCode - GLFW.GLFW_KEY_KP_0)); return true; }

        // Digit keys on the top row and keypad map by their offset from the matching zero key,
        // since GLFW numbers each run consecutively (key 7 minus key 0 gives 7); every handled key
        // returns true so the base class does not act on it again.
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE || keyCode == GLFW.GLFW_KEY_DELETE) { removeDigit(); return true; }
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) { confirm(); return true; }

        // Any other key, such as Escape, goes to the base class.
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
