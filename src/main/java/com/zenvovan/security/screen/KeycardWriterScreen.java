/*
 * Lets the player type a code of up to eight digits, select at most one access level and send read
 * or write requests for the keycard writer. The typed code lives in the screen's code field and is
 * copied into the handler's pending code on every change. The level selection lives only in the
 * handler's pending mask, which the highlight pass reads each frame. Writing sends field_7763 with
 * the handler's pending code and mask, then clears the screen copy and the handler copy. Digit,
 * delete and Enter keys are handled before the parent key handler, so the keyboard and the
 * on-screen pad reach the same helpers.
 */
package com.zenvovan.security.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.zenvovan.security.SecurityMod;
import com.zenvovan.security.config.ConfigManager;
import com.zenvovan.security.networking.payload.ReadKeycardC2SPayload;
import com.zenvovan.security.networking.payload.WriteKeycardC2SPayload;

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

/**
 * Client-side GUI for the Keycard Writer block.
 *
 * <p>Contains a code display, a digit pad, one toggle per access level and
 * read / write buttons.</p>
 */
@Environment(EnvType.CLIENT)
public class KeycardWriterScreen extends class_465<KeycardWriterScreenHandler> {

    private static final class_2960 TEXTURE =
            SecurityMod.createId("textures/gui/item/keycard_writer.png");

    // ── layout constants ──────────────────────────────────────────────────────
    private static final int DIGIT_W=12, DIGIT_H=12, DIGIT_GAP=4;
    private static final int MAX_LEVEL = 5;
    private static final int BTN_SIZE=12, BTN_GAP=4;


    // ── widgets ───────────────────────────────────────────────────────────────
    private class_342 pinDisplay;
    /** One toggle per access level. */
    private final class_4185[] levelButtons = new class_4185[MAX_LEVEL];


    private class_4185 readButton;
    private class_4185 writeButton;

    // ── working state ─────────────────────────────────────────────────────────
    /** Code currently typed in the digit pad. */
    private String code = "";

    // ── constructor ───────────────────────────────────────────────────────────

    public KeycardWriterScreen(KeycardWriterScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The size is set before setup runs, so the centring math and the background blit both use
        // 176×230.
        this.field_2792  = 176;
        this.field_2779 = 230;
    }

    // ── screen init ───────────────────────────────────────────────────────────

    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        // guiLeft lies 50 pixels left of the centred panel position, and every widget below is
        // placed from it.
        int guiLeft = (this.field_22789 - this.field_2792) / 2 - 50;
        int guiTop  = (this.field_22790 - this.field_2779) / 2;

        // Code display text field (read-only, updated by digit pad and keyboard)
        int pinW = 58, pinH = 16;
        // A 58-pixel display centred in 176 starts at guiLeft + 59, 22 pixels below guiTop.
        int pinX = guiLeft + (this.field_2792 - pinW) / 2;
        int pinY = guiTop  + 22;
        this.pinDisplay = new class_342(this.field_22793, pinX, pinY, pinW, pinH, class_2561.method_43473());
        this.pinDisplay.method_1888(false);
        this.pinDisplay.method_25365(false);
        this.pinDisplay.method_1880(10);
        this.pinDisplay.method_1868(0xFFFFFF);
        this.pinDisplay.method_1860(0xFFFFFF);
        this.method_37063(this.pinDisplay);
        // Filled straight after it is added, so a code already held in the code field appears
        // again when setup runs a second time.
        refreshPinDisplay();

        // Digit pad (3×3 grid + bottom row: ← | 0 | C)
        buildDigitPad(guiLeft, guiTop);

        // Level toggles
        buildLevelToggles(guiLeft, guiTop);

        //read and write buttons
        int btnY = guiTop + 85;
        // Read and write stand in one column at guiLeft + 153 (88 + 65); write sits 21 pixels
        // below read, which is 16 of height plus a 5-pixel gap.
        int btnX = guiLeft + (this.field_2792 / 2) + 65;
        int btnW = 50, btnH = 16;

        this.readButton = class_4185
                .method_46430(class_2561.method_43471("gui.security.keycard_writer.read"), b -> sendRead())
                .method_46434(btnX, btnY, btnW, btnH)
                .method_46431();
        this.method_37063(this.readButton);
        this.writeButton = class_4185
                .method_46430(class_2561.method_43471("gui.security.keycard_writer.write"), b -> sendWrite())
                .method_46434(btnX, btnY+btnH+5, btnW, btnH)
                .method_46431();
        this.method_37063(this.writeButton);
    }

    // ── widget builders ───────────────────────────────────────────────────────

    private void buildDigitPad(int guiLeft, int guiTop) {
        int colCount = 3;
        // Three 12-pixel columns with 4-pixel gaps span 44 pixels, so centring in 176 starts the
        // pad at guiLeft + 66.
        int totalW   = colCount * DIGIT_W + (colCount - 1) * DIGIT_GAP;
        int startX   = guiLeft + (this.field_2792 - totalW) / 2;
        int startY   = guiTop  + 50;

        // rows 1-3:  1 2 3 / 4 5 6 / 7 8 9
        for (int i = 1; i <= 9; i++) {
            final String digit = String.valueOf(i);
            // Digit 5 gives column 1 and row 1, which places it at startX + 16, startY + 16.
            int col = (i - 1) % colCount;
            int row = (i - 1) / colCount;
            int bx  = startX + col * (DIGIT_W + DIGIT_GAP);
            int by  = startY + row * (DIGIT_H + DIGIT_GAP);
            this.method_37063(class_4185
                    .method_46430(class_2561.method_43470(digit), b -> appendDigit(digit))
                    .method_46434(bx, by, DIGIT_W, DIGIT_H)
                    .method_46431());
        }
        // Bottom row: ← | 0 | C
        int bottomY = startY + 3 * (DIGIT_H + DIGIT_GAP);
        // The bottom row is three steps (48 pixels) below startY, and the arrow, 0 and C reuse the
        // three column positions.
        this.method_37063(class_4185
                .method_46430(class_2561.method_43470("←"), b -> removeDigit())
                .method_46434(startX, bottomY, DIGIT_W, DIGIT_H)
                .method_46431());
        this.method_37063(class_4185
                .method_46430(class_2561.method_43470("0"), b -> appendDigit("0"))
                .method_46434(startX + DIGIT_W + DIGIT_GAP, bottomY, DIGIT_W, DIGIT_H)
                .method_46431());
        this.method_37063(class_4185
                .method_46430(class_2561.method_43470("C"), b -> reset())
                .method_46434(startX + (DIGIT_W + DIGIT_GAP) * 2, bottomY, DIGIT_W, DIGIT_H)
                .method_46431());
    }

    private void buildLevelToggles(int guiLeft, int guiTop) {
        int totalW = MAX_LEVEL * BTN_SIZE + (MAX_LEVEL - 1) * BTN_GAP;
        // The toggles start 138 pixels right of guiLeft and step 16 pixels each, so level 5 lands
        // at guiLeft + 202.
        int startX = guiLeft + this.field_2792 - 38;
        int startY = guiTop + 60;
        for (int lvl = 1; lvl <= MAX_LEVEL; lvl++) {
            final int level = lvl;
            int bx = startX + (lvl - 1) * (BTN_SIZE + BTN_GAP);
            class_4185 btn = class_4185
                    .method_46430(class_2561.method_43470(String.valueOf(lvl)), b -> toggleLevel(level))
                    .method_46434(bx, startY, BTN_SIZE, BTN_SIZE)
                    .method_46431();
            // Stored at level minus one so that highlightLevels can find each button's bounds.
            this.levelButtons[lvl - 1] = btn;
            this.method_37063(btn);
        }
    }

    // ── rendering ─────────────────────────────────────────────────────────────

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        // No shader texture is bound first, unlike the reader screen; the texture id is passed
        // straight to the draw call.
        context.method_25290(class_1921::method_62277, TEXTURE,
                this.field_2776, this.field_2800, 0, 0,
                this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);

        // Access level label
        int labelY = 47;
        class_2561 levelLabel = class_2561.method_43471("gui.security.keycard_reader.level_label");
        int labelW = this.field_22793.method_27525(levelLabel);
        // Uses the reader's translation key and is centred 40 pixels right of the panel centre.
        context.method_51439(this.field_22793, levelLabel, 40+(this.field_2792 - labelW) / 2, labelY, 0x404040, false);

        // Highlight active toggles
        highlightLevels(context);
    }

    private void highlightLevels(class_332 context) {
        for (int i = 1; i <= MAX_LEVEL; i++) {
            // The tint follows the handler's pending mask, which selectLevel changes right away,
            // so a click shows without a round trip to the server.
            if (this.field_2797.isLevelActive(i)) {
                class_4185 btn = levelButtons[i - 1];
                // Button positions are absolute; subtracting the background origin turns them into
                // the foreground's relative coordinates.
                int rx = btn.method_46426() - this.field_2776;
                int ry = btn.method_46427() - this.field_2800;
                context.method_25294(rx, ry, rx + btn.method_25368(), ry + btn.method_25364(), 0x60_00_AA_00);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }

    // ── state helpers ─────────────────────────────────────────────────────────

    private void appendDigit(String digit) {
        // Codes are capped at 8 digits, and further presses from the pad or the keyboard are
        // ignored.
        if (code.length() >= 8) return;
        code = code + digit;
        // sendWrite reads the handler copy, so it is updated on every change together with the
        // display.
        this.field_2797.setPendingCode(code);
        refreshPinDisplay();
    }

    private void removeDigit() {
        // Removing from an empty code does nothing, so substring never gets a negative end.
        if (code.isEmpty()) return;
        code = code.substring(0, code.length() - 1);
        this.field_2797.setPendingCode(code);
        refreshPinDisplay();
    }

    private void refreshPinDisplay() {
        // The config flag is read on each refresh, so masking always follows its current value.
        if (ConfigManager.CONFIG.maskCodes) {
            // Show one asterisk per digit so the player can see how many they typed
            this.pinDisplay.method_1852("*".repeat(code.length()));
        } else {
            this.pinDisplay.method_1852(code);
        }
    }

    private void toggleLevel(int level) {
        // The handler keeps at most one level. Picking a new level replaces the mask and picking
        // the selected one clears it, e.g. mask 0b00100 with level 5 becomes 0b10000, then 0 on a
        // second click.
        this.field_2797.selectLevel(level);
    }

    // ── server communication ──────────────────────────────────────────────────

    private void sendRead() {
        // Only field_7763 is sent; the pending code and levels are left as they are.
        ClientPlayNetworking.send(new ReadKeycardC2SPayload(this.field_2797.field_7763));
    }

    private void sendWrite() {
        // Sends the handler's pending values, not the local code field, so the two have to stay in
        // step; reset then clears both, along with the level mask.
        ClientPlayNetworking.send(new WriteKeycardC2SPayload(this.field_2797.field_7763, this.field_2797.getPendingCode(), this.field_2797.getPendingLevels()));
        reset();
    }

    private void reset() {
        // Clears the local code, the handler's code and the level mask together, so the display,
        // the highlight and the next write agree.
        code = "";
        this.field_2797.setPendingCode("");
        this.field_2797.setPendingLevels(0);
        refreshPinDisplay();
    }

    /**
     * Copies the handler's pending code into the screen's field and refreshes the display; levels
     * need no copy because the highlight reads the handler directly.
     */
    public void loadDataFromHandler() {
        code = this.field_2797.getPendingCode();
        refreshPinDisplay();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The display loses focus on each key press, before any of the keys below are handled.
        if (this.pinDisplay.method_25370()) {
            this.pinDisplay.method_25365(false);
        }
        if (keyCode >= GLFW.GLFW_KEY_0 && keyCode <= GLFW.GLFW_KEY_9) {
            // Top-row digits map by their offset from GLFW_KEY_0, so GLFW_KEY_7 appends "7"; the
            // keypad branch below does the same from GLFW_KEY_KP_0.
            appendDigit(String.valueOf(keyCode - GLFW.GLFW_KEY_0));
            return true;
        }
        if (keyCode >= GLFW.GLFW_KEY_KP_0 && keyCode <= GLFW.GLFW_KEY_KP_9) {
            appendDigit(String.valueOf(keyCode - GLFW.GLFW_KEY_KP_0));
            return true;
        }
        switch (keyCode) {
            // Backspace and Delete both drop the last digit; either Enter key writes and then
            // resets, like the write button.
            case GLFW.GLFW_KEY_BACKSPACE, GLFW.GLFW_KEY_DELETE -> { removeDigit(); return true; }
            case GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER   -> { sendWrite();  return true; }
            default -> {}
        }
        // All other keys fall through to the parent handler, whose result is returned.
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
